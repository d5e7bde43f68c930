/*
 * Wraps the item_send_add layout, whose root is a ConstraintLayout, with no child views. bind only
 * checks the root for null and casts it, and inflate creates the layout before calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/** A view binding for the layout {@code item_send_add}. */
public final class ItemSendAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemSendAddBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemSendAddBinding bind(@NonNull View rootView) {
        // With no child ids to look up, only the root itself is checked. A non-null view of
        // another type fails at the cast instead, with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSendAddBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ItemSendAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is what gets bound; adding it to parent
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_send_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
