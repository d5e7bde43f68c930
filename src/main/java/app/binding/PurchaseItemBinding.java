/*
 * Binds one row of the item_purchaes layout: a number and a status text plus five CustomeLabelView
 * rows. bind checks eight ids in order, stops at the first absent one and throws with its resource
 * name. Otherwise it builds the binding from seven of the views. inflate creates the row and
 * passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once, so a bound row always refers to the same view objects.
 */
public final class PurchaseItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * 编号
     */
    public final TextView noText;
    /**
     * 状态
     */
    public final TextView statusText;
    /**
     * 合同状态
     */
    public final CustomeLabelView contractStatusLabel;
    /**
     * 创建时间
     */
    public final CustomeLabelView createLabel;
    /**
     * 名称
     */
    public final CustomeLabelView nameLabel;
    /**
     * 支付比例
     */
    public final CustomeLabelView payPercentLabel;
    /**
     * 合计
     */
    public final CustomeLabelView totalLabel;

    public PurchaseItemBinding(ConstraintLayout root,
            TextView noText,
            TextView statusText,
            CustomeLabelView contractStatusLabel,
            CustomeLabelView createLabel,
            CustomeLabelView nameLabel,
            CustomeLabelView payPercentLabel,
            CustomeLabelView totalLabel) {
        this.root = root;
        this.noText = noText;
        this.statusText = statusText;
        this.contractStatusLabel = contractStatusLabel;
        this.createLabel = createLabel;
        this.nameLabel = nameLabel;
        this.payPercentLabel = payPercentLabel;
        this.totalLabel = totalLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root stays detached and gets no container layout params.
     */
    public static PurchaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the row's own root. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_purchaes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseItemBinding bind(View rootView) {
        // id is reassigned before each check, so after a break it identifies exactly the view that
        // was missing.
        int id;
        missingId:
        {
            // line is required even though the binding keeps no field for it; a layout without
            // this id makes bind throw.
            id = R.id.line;
            View line = androidx.activity.m_2.A(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // If a view with this id exists but is not a CustomeLabelView, the cast throws
            // ClassCastException instead of the missing-view error.
            id = R.id.vContractStatus;
            CustomeLabelView vContractStatus = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vContractStatus == null) {
                break missingId;
            }

            id = R.id.vCreate;
            CustomeLabelView vCreate = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCreate == null) {
                break missingId;
            }

            id = R.id.vName;
            CustomeLabelView vName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vName == null) {
                break missingId;
            }

            id = R.id.vPayPercent;
            CustomeLabelView vPayPercent = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vPayPercent == null) {
                break missingId;
            }

            id = R.id.vTotal;
            CustomeLabelView vTotal = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vTotal == null) {
                break missingId;
            }

            // The argument order must match the constructor: noText, statusText, then contract
            // status, create, name, pay percent and total.
            return new PurchaseItemBinding((ConstraintLayout) rootView, tvNo, tvStatus,
                    vContractStatus, vCreate, vName, vPayPercent, vTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
