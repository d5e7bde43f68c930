/*
 * Holds typed references to the views of the layout_company layout: one ImageView and three
 * TextViews under a ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind checks the four child ids in a fixed order and throws NullPointerException naming the
 * first one that is absent, so a binding that is returned has every field set. The second group of
 * fields aliases the same view objects, so text set through tvName or nameText changes one
 * TextView.
 */
package app.binding;

import zalbetor.apk.R;

public final class CompanyLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivEdite;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDefault;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvId;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    /** The same views under the names the order form (ActivityOrderConfirm) reads. */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView nameText;
    public final android.widget.TextView idText;

    public CompanyLayoutBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull
            android.widget.ImageView ivEdite, @androidx.annotation.NonNull
            android.widget.TextView tvDefault, @androidx.annotation.NonNull
            android.widget.TextView tvId, @androidx.annotation.NonNull
            android.widget.TextView tvName) {
        this.rootView = rootView;
        this.ivEdite = ivEdite;
        this.tvDefault = tvDefault;
        this.tvId = tvId;
        this.tvName = tvName;
        // root, nameText and idText get the same arguments as rootView, tvName and tvId, so each
        // pair is one object; all of them are final and cannot be pointed elsewhere later.
        this.root = rootView;
        this.nameText = tvName;
        this.idText = tvId;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CompanyLayoutBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the view comes back detached and gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CompanyLayoutBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                               android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent only to build
        // the root's layout params; attaching is left to the addView call below, so the root is
        // added at most once.
        android.view.View root = inflater.inflate(R.layout.layout_company, parent,
                false);
        // attachToParent true requires a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CompanyLayoutBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        // A break leaves the block as soon as a view comes back null, and the code after the block
        // then runs with id still holding that view's id. Example: if ivEdite resolves but
        // tvDefault does not, id equals R.id.tvDefault, tvId and tvName are never checked, and the
        // message names the tvDefault resource.
        missingId: {
            id = R.id.ivEdite;
            android.widget.ImageView ivEdite = (android.widget.ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivEdite == null) {
                break missingId;
            }
            id = R.id.tvDefault;
            android.widget.TextView tvDefault = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }
            id = R.id.tvId;
            android.widget.TextView tvId = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvId == null) {
                break missingId;
            }
            id = R.id.tvName;
            android.widget.TextView tvName = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose top view is not a
            // ConstraintLayout fails here with ClassCastException.
            return new CompanyLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivEdite,
                    tvDefault,
                    tvId,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
