/*
 * Holds typed references to the views of the item_logistics_money_support row, so callers can set
 * its text, icons and apply button without looking views up themselves. inflate builds the layout
 * and hands its root to bind. bind checks every required id in a fixed order and throws at the
 * first one missing. If all are present, the constructor stores nine of the views and exposes
 * three of them under a second set of names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * same view objects.
 */
public final class LogisticsMoneySupportItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * 申请
     */
    public final Button applyButton;
    /**
     * 选择图标
     */
    public final ImageView selectIcon;
    /**
     * 状态图标
     */
    public final ImageView statusIcon;
    /**
     * 时间
     */
    public final TextView datetimeText;
    /**
     * 来源
     */
    public final TextView fromText;
    /**
     * 金额
     */
    public final TextView moneyText;
    /**
     * 编号
     */
    public final TextView noText;
    /**
     * 去向
     */
    public final TextView toText;

    public LogisticsMoneySupportItemBinding(ConstraintLayout root,
            Button applyButton,
            ImageView selectIcon,
            ImageView statusIcon,
            TextView datetimeText,
            TextView fromText,
            TextView moneyText,
            TextView noText,
            TextView toText) {
        this.root = root;
        this.applyButton = applyButton;
        this.selectIcon = selectIcon;
        this.statusIcon = statusIcon;
        this.datetimeText = datetimeText;
        this.fromText = fromText;
        this.moneyText = moneyText;
        this.noText = noText;
        this.toText = toText;
        // btApply, ivSelect and ivStatus are the same objects as applyButton, selectIcon and
        // statusIcon, so a change made through either name affects one view. These assignments
        // must stay in the constructor because the fields are final.
        this.btApply = applyButton;
        this.ivSelect = selectIcon;
        this.ivStatus = statusIcon;
    }

    /** The views under the names the carrier's money row (MoneySupportItem2) reads. */
    public final Button btApply;
    public final ImageView ivSelect;
    public final ImageView ivStatus;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static LogisticsMoneySupportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogisticsMoneySupportItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root, which bind casts to
        // ConstraintLayout. The parent still supplies layout params, and addView below does the
        // attaching. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_logistics_money_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LogisticsMoneySupportItemBinding bind(View rootView) {
        // Each check assigns id before testing, so after a break id names the view that was
        // missing, for the error message.
        int id;
        missingId:
        {
            // barrier, fl, flDir, flMoney, flNo and ivDir are required but not stored, so removing
            // any of them from the layout makes bind throw.
            id = R.id.barrier;
            Barrier barrier = (Barrier) androidx.activity.m_2.A(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btApply;
            Button btApply = (Button) androidx.activity.m_2.A(rootView, id);
            if (btApply == null) {
                break missingId;
            }

            id = R.id.fl;
            Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.flDir;
            Flow flDir = (Flow) androidx.activity.m_2.A(rootView, id);
            if (flDir == null) {
                break missingId;
            }

            id = R.id.flMoney;
            Flow flMoney = (Flow) androidx.activity.m_2.A(rootView, id);
            if (flMoney == null) {
                break missingId;
            }

            id = R.id.flNo;
            Flow flNo = (Flow) androidx.activity.m_2.A(rootView, id);
            if (flNo == null) {
                break missingId;
            }

            id = R.id.ivDir;
            ImageView ivDir = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivDir == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tvDatetime;
            TextView tvDatetime = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvTo;
            TextView tvTo = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // Reached only when all fourteen checks pass. rootView must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new LogisticsMoneySupportItemBinding((ConstraintLayout) rootView, btApply,
                    ivSelect, ivStatus, tvDatetime, tvFrom, tvMoney, tvNo, tvTo);
        }
        // Turns the last assigned id into its resource name, so a missing tvMoney, for example, is
        // reported by that id's name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
