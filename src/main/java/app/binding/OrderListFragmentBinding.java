/*
 * Wraps the fragment_order_list layout root and binds no child views. bind only rejects a null
 * root and casts it to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class OrderListFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;

    public OrderListFragmentBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OrderListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself, which bind then wraps.
        // Attaching is left to addView.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderListFragmentBinding bind(View rootView) {
        // No ids are checked, so a null root is the only case reported here, under the name
        // rootView; a non-ConstraintLayout root fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrderListFragmentBinding((ConstraintLayout) rootView);
    }
}
