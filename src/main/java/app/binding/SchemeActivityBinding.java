/*
 * Wraps the activity_scheme layout root and binds no child views. inflate creates the root, and
 * bind checks only that it is non-null before casting it to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class SchemeActivityBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SchemeActivityBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SchemeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SchemeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, which parent can still
        // give layout params; addView attaches it when asked.
        View root = inflater.inflate(R.layout.activity_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SchemeActivityBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SchemeActivityBinding((ConstraintLayout) rootView);
    }
}
