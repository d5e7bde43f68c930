/*
 * Binds the order-info item layout: three image views and two text views under a ConstraintLayout
 * root. Both inflate overloads pass the inflated root to bind. bind checks five ids in the order
 * iv1, iv2, iv3, tvDate, tvLabel and stops at the first whose result is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;

public final class ItemOrderInfoBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView dateView;
    public final TextView labelView;

    public ItemOrderInfoBinding(ConstraintLayout root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView dateView, TextView labelView) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.dateView = dateView;
        this.labelView = labelView;
    }

    public static ItemOrderInfoBinding bind(View view) {
        // Reset before each check so the thrown message names where the chain stopped. For
        // example, if iv1 to iv3 pass but tvDate is null, the message reports tvDate's resource
        // name and tvLabel is never checked.
        int id = R.id.iv1;
        ImageView iv1 = (ImageView) androidx.activity.m_2.A(view, R.id.iv1);
        if (iv1 != null) {
            id = R.id.iv2;
            ImageView iv2 = (ImageView) androidx.activity.m_2.A(view, R.id.iv2);
            if (iv2 != null) {
                id = R.id.iv3;
                ImageView iv3 = (ImageView) androidx.activity.m_2.A(view, R.id.iv3);
                if (iv3 != null) {
                    id = R.id.tvDate;
                    TextView date = (TextView) androidx.activity.m_2.A(view, R.id.tvDate);
                    if (date != null) {
                        id = R.id.tvLabel;
                        TextView label = (TextView) androidx.activity.m_2.A(view, R.id.tvLabel);
                        if (label != null) {
                            // Reached only when all five checks pass. The arguments follow the
                            // check order, so firstIcon is iv1, thirdIcon is iv3 and labelView is
                            // tvLabel.
                            return new ItemOrderInfoBinding((ConstraintLayout) view, iv1, iv2, iv3, date, label);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public static ItemOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root rather than
        // parent; addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.item_order_info_tobe_received, parent, false);
        if (attachToParent) parent.addView(root);
        return ItemOrderInfoBinding.bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
