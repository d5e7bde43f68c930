/*
 * Binds the item_send_record_goods layout to typed fields: a nested RecyclerView, count, index and
 * name text views, and two CustomeLabelView rows. The inflate overloads inflate the layout,
 * optionally add it to the parent, and pass the root to bind. bind checks its six ids in order,
 * casts each result to its field type, and calls the constructor only when none is null. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class ItemSendRecordGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The binding only holds this RecyclerView; nothing here sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvCombination;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    /**
     * vCode and vDes come from the vCode and vDes ids as CustomeLabelView instances. Unlike the
     * text fields, they are widgets from the app's own package.
     */
    @NonNull
    public final CustomeLabelView vCode;

    @NonNull
    public final CustomeLabelView vDes;

    /**
     * Assigns each view as given, with no checks, so callers that bypass bind must pass non-null
     * views from the same tree.
     */
    public ItemSendRecordGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCombination, @NonNull TextView tvCount,
            @NonNull TextView tvIndex, @NonNull TextView tvName,
            @NonNull CustomeLabelView vCode, @NonNull CustomeLabelView vDes) {
        this.rootView = rootView;
        this.rvCombination = rvCombination;
        this.tvCount = tvCount;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.vCode = vCode;
        this.vDes = vDes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendRecordGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params for that
        // parent. The returned binding always wraps this root, never the parent.
        View root = inflater.inflate(R.layout.item_send_record_goods, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendRecordGoodsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // The order here decides which id is reported when several are missing. Only the first
        // null stops the block, so for example a missing tvCount hides a missing vDes.
        missingId: {
            id = R.id.rvCombination;
            RecyclerView rvCombination = (RecyclerView) androidx.activity.m_2.A(rootView, id);
            if (rvCombination == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vCode;
            CustomeLabelView vCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vCode == null) {
                break missingId;
            }

            id = R.id.vDes;
            CustomeLabelView vDes = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vDes == null) {
                break missingId;
            }

            // Six lookups have passed. The cast requires the root itself to be a ConstraintLayout,
            // or a ClassCastException follows.
            return new ItemSendRecordGoodsBinding((ConstraintLayout) rootView, rvCombination,
                    tvCount, tvIndex, tvName, vCode, vDes);
        }
        // id still holds the failing id, and getResourceName turns it into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
