/*
 * Binds the item_combination_goods layout: two TextViews and three CustomeLabelView children under
 * a ConstraintLayout root. It follows the same inflate-then-bind path as the other bindings. Every
 * child that bind checks is also stored, so nothing is verified without being exposed. A failed
 * lookup ends in a NullPointerException naming the missing id.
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
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class ItemCombinationGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final CustomeLabelView vCode;

    @NonNull
    public final CustomeLabelView vDes;

    @NonNull
    public final CustomeLabelView vStandardRequire;

    public ItemCombinationGoodsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView tvIndex,
                                       @NonNull TextView tvName,
                                       @NonNull CustomeLabelView vCode,
                                       @NonNull CustomeLabelView vDes,
                                       @NonNull CustomeLabelView vStandardRequire) {
        this.rootView = rootView;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.vCode = vCode;
        this.vDes = vDes;
        this.vStandardRequire = vStandardRequire;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCombinationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCombinationGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent from the one-argument inflate leaves the root with only the layout's own
        // attributes. Passing the list as parent, with attachToParent false, gives it parent-based
        // layout parameters without adding it to the list.
        View root = inflater.inflate(R.layout.item_combination_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCombinationGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the same order as the constructor parameters, so the first missing
            // child in that order is the one reported.
            id = R.id.tvIndex;
            TextView tvIndex = (TextView) m_2.A(rootView, R.id.tvIndex);
            if (tvIndex != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) m_2.A(rootView, R.id.tvName);
                if (tvName != null) {
                    id = R.id.vCode;
                    CustomeLabelView vCode = (CustomeLabelView) m_2.A(rootView, R.id.vCode);
                    if (vCode != null) {
                        id = R.id.vDes;
                        CustomeLabelView vDes = (CustomeLabelView) m_2.A(rootView, R.id.vDes);
                        if (vDes != null) {
                            id = R.id.vStandardRequire;
                            CustomeLabelView vStandardRequire =
                                    (CustomeLabelView) m_2.A(rootView, R.id.vStandardRequire);
                            if (vStandardRequire != null) {
                                // vCode, vDes and vStandardRequire share one type, so reordering
                                // these arguments would still compile but put each view in the
                                // wrong field.
                                return new ItemCombinationGoodsBinding((ConstraintLayout) rootView, tvIndex, tvName,
                                        vCode, vDes, vStandardRequire);
                            }
                        }
                    }
                }
            }
        }
        // If tvName is missing while tvIndex passed, id holds R.id.tvName and the thrown message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
