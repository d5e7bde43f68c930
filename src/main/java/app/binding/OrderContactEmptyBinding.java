/*
 * Binds the layout_order_contact_empty view and keeps the root and the ivAdd image as addIcon.
 * bind requires both ivAdd and tvLabel and throws a NullPointerException naming the first absent
 * id. inflate passes a newly inflated root into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class OrderContactEmptyBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * 添加
     */
    public final ImageView addIcon;

    public OrderContactEmptyBinding(ConstraintLayout root,
            ImageView addIcon) {
        this.root = root;
        this.addIcon = addIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OrderContactEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderContactEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts.
        // Attaching happens only through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_contact_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderContactEmptyBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            // tvLabel must exist for bind to succeed, though the binding keeps no reference to it.
            id = R.id.tvLabel;
            TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new OrderContactEmptyBinding((ConstraintLayout) rootView, ivAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
