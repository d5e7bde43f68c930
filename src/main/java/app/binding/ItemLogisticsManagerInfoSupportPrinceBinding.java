/*
 * Binds the row layout item_logistics_manager_info_support_prince: bind requires ten children,
 * keeps five of them plus the ConstraintLayout root, and reports the first missing id in a
 * NullPointerException. The other five only have to exist for bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/** Binding for item_logistics_manager_info_support_prince.xml. */
public final class ItemLogisticsManagerInfoSupportPrinceBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; the layout root must be a ConstraintLayout for the cast in bind to
     * pass.
     */
    public final ConstraintLayout root;

    public final TextView tvRemarkValue;
    public final TextView tvTitle;
    public final TextView tvValueMoney;
    /**
     * Both label fields are CustomeLabelView, so the layout must use that class for vDatetime and
     * vMoneyChina.
     */
    public final CustomeLabelView vDatetime;
    public final CustomeLabelView vMoneyChina;

    /**
     * The fields cover only the views the caller changes. Several other checked IDs are verified
     * but not stored.
     */
    public ItemLogisticsManagerInfoSupportPrinceBinding(
            ConstraintLayout root,
            TextView tvRemarkValue,
            TextView tvTitle,
            TextView tvValueMoney,
            CustomeLabelView vDatetime,
            CustomeLabelView vMoneyChina) {
        // No lookups happen here; this public constructor takes whatever views it is given.
        this.root = root;
        this.tvRemarkValue = tvRemarkValue;
        this.tvTitle = tvTitle;
        this.tvValueMoney = tvValueMoney;
        this.vDatetime = vDatetime;
        this.vMoneyChina = vMoneyChina;
    }

    @Override
    public final View getRoot() {
        // The same object as root, typed as View for the ViewBinding interface.
        return root;
    }

    @NonNull
    public static ItemLogisticsManagerInfoSupportPrinceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsManagerInfoSupportPrinceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that bind validates it before it joins any parent.
        View root = inflater.inflate(R.layout.item_logistics_manager_info_support_prince, parent, false);
        // attachToParent requires a non-null parent. As an item layout it is normally left
        // detached.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after an attach, the row is already in parent.
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsManagerInfoSupportPrinceBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id names the first required view that is absent, and the lookups after it
        // are skipped.
        missingId:
        {
            // flmoney, ivPrince, ivStatus, tvLabelPrince and tvRemark are only checked for
            // presence. Removing any of them from the layout fails bind even though no field uses
            // them.
            id = R.id.flmoney;
            // These presence checks do not cast, so any view type is accepted under flmoney,
            // ivPrince, ivStatus, tvLabelPrince and tvRemark.
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.ivPrince;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            // For example, with flmoney and ivPrince present but ivStatus missing, the break here
            // leaves id at ivStatus and tvTitle is never looked up.
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvLabelPrince;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            // tvRemark is distinct from tvRemarkValue. Both IDs must exist.
            id = R.id.tvRemark;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvRemarkValue;
            // From here on each found view is cast, so a wrong type throws ClassCastException
            // before the null check is reached.
            TextView tvRemarkValue = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvRemarkValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValueMoney;
            TextView tvValueMoney = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvValueMoney == null) {
                break missingId;
            }

            id = R.id.vDatetime;
            // The cast expects CustomeLabelView. Another view type under this ID throws
            // ClassCastException.
            CustomeLabelView vDatetime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vDatetime == null) {
                break missingId;
            }

            id = R.id.vMoneyChina;
            // The last lookup; a binding is built only when it succeeds.
            CustomeLabelView vMoneyChina = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vMoneyChina == null) {
                break missingId;
            }

            // Argument order must match the constructor. Same-typed TextView parameters would
            // compile even if swapped.
            return new ItemLogisticsManagerInfoSupportPrinceBinding(
                    (ConstraintLayout) rootView, tvRemarkValue, tvTitle, tvValueMoney, vDatetime, vMoneyChina);
        }
        // Runs only after a break, with id set to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the failing id in the package:type/entry form that getResourceName
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
