/*
 * Binds the layout_logistics_manager_info_prince_input layout, rooted at a ConstraintLayout, to a
 * money field, a remark field, a title and two label views. bind checks ten ids in order, stops at
 * the first lookup that returns null and names it in a NullPointerException. flmoney, ivStatus,
 * tvLabelPrince, tvRemark and tvValueMoney must exist but are not kept. The constructor stores the
 * views under two naming schemes, so the MoneyEditText ends up in three fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import zalbetor.apk.ui.widget.MoneyEditText;

/** A view binding for the layout {@code layout_logistics_manager_info_prince_input}. */
public final class LayoutLogisticsManagerInfoPrinceInputBinding implements ViewBinding {
    /** The views again under their ids' names, as the carrier's tender screen calls them. */
    public final MoneyEditText etMoney;
    /**
     * Holds the same view as datetime.
     */
    public final CustomeLabelView vDatetime;
    /**
     * Holds the same view as chinaMoney.
     */
    public final CustomeLabelView vMoneyChina;
    /**
     * A third name for the money field, set from the same argument as money and etMoney.
     */
    public final MoneyEditText editText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * No argument is checked. Every alias is copied from its argument, so money, etMoney and
     * editText always hold one object, as do datetime and vDatetime, and chinaMoney and
     * vMoneyChina.
     */
    public LayoutLogisticsManagerInfoPrinceInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull MoneyEditText money, @NonNull EditText remark, @NonNull TextView title,
            @NonNull CustomeLabelView datetime, @NonNull CustomeLabelView chinaMoney) {
        this.root = rootView;
        this.money = money;
        this.remark = remark;
        this.title = title;
        this.datetime = datetime;
        this.chinaMoney = chinaMoney;
        this.etMoney = money;
        this.vDatetime = datetime;
        this.vMoneyChina = chinaMoney;
        this.editText = money;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutLogisticsManagerInfoPrinceInputBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if vDatetime is the only missing id,
        // eight checks pass and the exception names vDatetime.
        missingId: {
            id = R.id.etMoney;
            MoneyEditText money = (MoneyEditText) androidx.activity.m_2.A(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText remark = (EditText) androidx.activity.m_2.A(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.flmoney;
            // The Flow helper is looked up only to require that it is in the layout; it is not
            // passed on.
            Flow flmoney = (Flow) androidx.activity.m_2.A(rootView, id);
            if (flmoney == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            // ivStatus, tvLabelPrince, tvRemark and tvValueMoney are likewise required but dropped
            // once found.
            ImageView ivStatus = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tvLabelPrince;
            TextView tvLabelPrince = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvLabelPrince == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) androidx.activity.m_2.A(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvValueMoney;
            TextView tvValueMoney = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValueMoney == null) {
                break missingId;
            }

            id = R.id.vDatetime;
            CustomeLabelView datetime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (datetime == null) {
                break missingId;
            }

            id = R.id.vMoneyChina;
            CustomeLabelView chinaMoney = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (chinaMoney == null) {
                break missingId;
            }

            return new LayoutLogisticsManagerInfoPrinceInputBinding((ConstraintLayout) rootView,
            money, remark, title,
            datetime, chinaMoney);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLogisticsManagerInfoPrinceInputBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLogisticsManagerInfoPrinceInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root. Attaching, when asked,
        // happens afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_logistics_manager_info_prince_input, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final MoneyEditText money;

    @NonNull
    public final EditText remark;

    @NonNull
    public final TextView title;

    @NonNull
    public final CustomeLabelView datetime;

    @NonNull
    public final CustomeLabelView chinaMoney;
}
