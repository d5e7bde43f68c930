/*
 * Wraps a post order summary layout and exposes three count texts, four order texts and an
 * all-orders text as fields. bind walks ten ids in a fixed order and throws on the first that is
 * missing. Two of them, flOrder and tvOrderLabel, must exist but get no field. Both inflate
 * overloads return what bind builds.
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
import androidx.viewbinding.ViewBinding;

/** Binding for layout_mine_post_order.xml. */
public final class MinePostOrderBinding implements ViewBinding {
    /**
     * Top-level view; bind casts the given root to ConstraintLayout, so another root type throws
     * ClassCastException.
     */
    public final ConstraintLayout root;

    public final TextView tvCount1;
    public final TextView tvCount2;
    public final TextView tvCount3;
    public final TextView tvOrder1;
    public final TextView tvOrder2;
    public final TextView tvOrder3;
    public final TextView tvOrder4;
    public final TextView tvOrderAll;

    public MinePostOrderBinding(
            ConstraintLayout root,
            TextView tvCount1,
            TextView tvCount2,
            TextView tvCount3,
            TextView tvOrder1,
            TextView tvOrder2,
            TextView tvOrder3,
            TextView tvOrder4,
            TextView tvOrderAll) {
        this.root = root;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvOrder1 = tvOrder1;
        this.tvOrder2 = tvOrder2;
        this.tvOrder3 = tvOrder3;
        this.tvOrder4 = tvOrder4;
        this.tvOrderAll = tvOrderAll;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MinePostOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinePostOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only and attaching is done below, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_mine_post_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinePostOrderBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and lands on the throw, with id still
        // holding the id whose lookup came back null.
        missingId:
        {
            // flOrder is checked first, so when it is absent no TextView lookups run at all.
            id = R.id.flOrder;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvCount1;
            TextView tvCount1 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tvCount2;
            TextView tvCount2 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.tvCount3;
            TextView tvCount3 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvCount3 == null) {
                break missingId;
            }

            id = R.id.tvOrder1;
            TextView tvOrder1 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrder1 == null) {
                break missingId;
            }

            id = R.id.tvOrder2;
            TextView tvOrder2 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrder2 == null) {
                break missingId;
            }

            id = R.id.tvOrder3;
            TextView tvOrder3 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrder3 == null) {
                break missingId;
            }

            id = R.id.tvOrder4;
            TextView tvOrder4 = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrder4 == null) {
                break missingId;
            }

            id = R.id.tvOrderAll;
            TextView tvOrderAll = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvOrderAll == null) {
                break missingId;
            }

            // tvOrderLabel is checked last, so a layout missing only this label still fails after
            // all eight text views were found.
            id = R.id.tvOrderLabel;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, counts before orders;
            // swapping two would bind each field to the wrong view without any error, since all
            // are TextViews.
            return new MinePostOrderBinding(
                    (ConstraintLayout) rootView,
                    tvCount1,
                    tvCount2,
                    tvCount3,
                    tvOrder1,
                    tvOrder2,
                    tvOrder3,
                    tvOrder4,
                    tvOrderAll);
        }
        // For a missing tvOrder3 the message reads Missing required view with ID: followed by its
        // resource name, ending in id/tvOrder3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
