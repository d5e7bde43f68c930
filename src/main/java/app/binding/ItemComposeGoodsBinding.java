/*
 * Holds a goods-item layout rooted at a ConstraintLayout, with its index and name text views.
 * inflate creates the layout; bind checks tvIndex and then tvName, and either returns a binding or
 * throws with the resource name of the id that came back null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;

public final class ItemComposeGoodsBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView indexView;
    public final TextView nameView;

    public ItemComposeGoodsBinding(ConstraintLayout root, TextView indexView, TextView nameView) {
        this.root = root;
        this.indexView = indexView;
        this.nameView = nameView;
    }

    /**
     * Throws NullPointerException if either result is null. Throws ClassCastException if view is
     * not a ConstraintLayout or a result for these ids is not a TextView.
     */
    public static ItemComposeGoodsBinding bind(View view) {
        int id = R.id.tvIndex;
        TextView idx = (TextView) androidx.activity.m_2.A(view, R.id.tvIndex);
        if (idx != null) {
            id = R.id.tvName;
            TextView name = (TextView) androidx.activity.m_2.A(view, R.id.tvName);
            if (name != null) {
                return new ItemComposeGoodsBinding((ConstraintLayout) view, idx, name);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public static ItemComposeGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because parent.addView is called. The root
     * is added before bind runs, so it stays attached even if bind throws.
     */
    public static ItemComposeGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compose_goods, parent, false);
        if (attachToParent) parent.addView(root);
        return ItemComposeGoodsBinding.bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
