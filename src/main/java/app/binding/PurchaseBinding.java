/*
 * Wraps the purchase screen and exposes only its root, after bind confirms that the tab, titleBar
 * and vp views are all present. Both inflate overloads go through bind, so an instance exists only
 * when all three were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_purchase.xml. */
public final class PurchaseBinding implements ViewBinding {
    /**
     * Top-level view; bind casts the given root to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public PurchaseBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for addView; with false the parent only
        // shapes layout parameters.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The views are checked in the order tab, titleBar, vp; the first missing one stops
            // the block and is the id the exception names.
            id = R.id.tab;
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }
            id = R.id.titleBar;
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }
            id = R.id.vp;
            if (androidx.activity.m_2.A(rootView, id) == null) { break missingId; }

            return new PurchaseBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
