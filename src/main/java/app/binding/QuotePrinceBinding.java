/*
 * Binds the activity_quote_prince screen: its commit button, goods list, price input and the rule
 * and unit rows. bind checks eight ids, throws on the first absent one, then passes five views to
 * the constructor. The constructor also looks up vSupplier and vRemark itself without a check. It
 * fills a second set of fields that point at the same views already bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class QuotePrinceBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * 提交
     */
    public final Button btCommit;
    /**
     * 商品列表
     */
    public final RecyclerView rvGoods;
    /**
     * 报价
     */
    public final CustomeInputView priceInput;
    /**
     * Bound from the vRule id; the same object as labelMatDesc.
     */
    public final CustomeLabelView ruleLabel;
    /**
     * 计量单位
     */
    public final CustomeLabelView unitLabel;
    /** The same views under the names the quote screen uses, and its supplier and remark rows. */
    public final CustomeLabelView labelSupplier;
    public final CustomeLabelView labelMatDesc;
    public final CustomeLabelView labelUnit;
    public final CustomeInputView labelPrice;
    public final CustomeInputView labelRemark;
    public final RecyclerView rvGroups;

    public QuotePrinceBinding(ConstraintLayout root,
            Button btCommit,
            RecyclerView rvGoods,
            CustomeInputView priceInput,
            CustomeLabelView ruleLabel,
            CustomeLabelView unitLabel) {
        this.root = root;
        this.btCommit = btCommit;
        this.rvGoods = rvGoods;
        this.priceInput = priceInput;
        this.ruleLabel = ruleLabel;
        this.unitLabel = unitLabel;
        // findViewById returns null when vSupplier is not in the layout, so labelSupplier and
        // labelRemark can be null, unlike the views bind has already checked. root must be
        // non-null here, or this call throws.
        this.labelSupplier = root.findViewById(R.id.vSupplier);
        // labelMatDesc, labelUnit, labelPrice and rvGroups alias ruleLabel, unitLabel, priceInput
        // and rvGoods, so updating either name changes the single shared view.
        this.labelMatDesc = ruleLabel;
        this.labelUnit = unitLabel;
        this.labelPrice = priceInput;
        this.labelRemark = root.findViewById(R.id.vRemark);
        this.rvGroups = rvGoods;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static QuotePrinceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuotePrinceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root itself because attachToRoot is false. bind casts it, and the
        // constructor searches it for vSupplier and vRemark.
        View root = inflater.inflate(R.layout.activity_quote_prince, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuotePrinceBinding bind(View rootView) {
        int id;
        missingId:
        {
            // barrier, titleBar and tvMoneyUnit are required but not stored, so the layout must
            // keep these ids even though no field refers to them.
            id = R.id.barrier;
            Barrier barrier = (Barrier) androidx.activity.m_2.A(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btCommit;
            Button btCommit = (Button) androidx.activity.m_2.A(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.rvGoods;
            RecyclerView rvGoods = (RecyclerView) androidx.activity.m_2.A(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvMoneyUnit;
            TextView tvMoneyUnit = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            // The price input's id is vPrince, and the constructor stores it as priceInput.
            id = R.id.vPrince;
            CustomeInputView vPrince = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
            if (vPrince == null) {
                break missingId;
            }

            id = R.id.vRule;
            CustomeLabelView vRule = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vRule == null) {
                break missingId;
            }

            id = R.id.vUnit;
            CustomeLabelView vUnit = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vUnit == null) {
                break missingId;
            }

            return new QuotePrinceBinding((ConstraintLayout) rootView, btCommit, rvGoods, vPrince,
                    vRule, vUnit);
        }
        // id holds the id of the failed check, converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
