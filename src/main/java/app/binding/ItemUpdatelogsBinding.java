/*
 * Binds the item_updatelogs layout to a LinearLayout and a title TextView beneath a
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires the two children in
 * order and otherwise throws with the missing child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class ItemUpdatelogsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvTitle;

    public ItemUpdatelogsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LinearLayout ll,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ll = ll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUpdatelogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpdatelogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's root, which bind then casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.item_updatelogs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUpdatelogsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // ll is checked first, so when both children are missing the error names ll, not
            // tvTitle.
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) m_2.A(rootView, R.id.ll);
            if (ll != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) m_2.A(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                    // Both checked children are stored, so the binding verifies nothing it does
                    // not expose.
                    return new ItemUpdatelogsBinding((ConstraintLayout) rootView, ll, tvTitle);
                }
            }
        }
        // The name comes from the root's own Resources in package:id/entry form, for example
        // package:id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
