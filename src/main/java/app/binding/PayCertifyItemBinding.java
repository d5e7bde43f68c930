/*
 * Binds item_pay_certify: a LinearLayout and date, delete and status TextViews inside a
 * ConstraintLayout root. The inflate overloads inflate the layout and call bind, which checks the
 * four ids in order and throws NullPointerException naming the first missing one. deleteText and
 * statusText are second names for tvDelete and tvStatus, so each pair is one view.
 */
package app.binding;

import zalbetor.apk.R;

public final class PayCertifyItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRoot;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDate;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDelete;
    /**
     * deleteText has no NonNull annotation, but the constructor sets it to the same view as
     * tvDelete, and bind never passes that view as null.
     */
    public final android.widget.TextView deleteText;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;
    /** The same view under the name its screen uses. */
    public final android.widget.TextView statusText;

    public PayCertifyItemBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull
            android.widget.LinearLayout llRoot, @androidx.annotation.NonNull
            android.widget.TextView tvDate, @androidx.annotation.NonNull
            android.widget.TextView tvDelete, @androidx.annotation.NonNull
            android.widget.TextView tvStatus) {
        // Both alias fields are assigned from the same arguments as their originals, so a listener
        // or text set through deleteText or statusText lands on tvDelete or tvStatus.
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.deleteText = tvDelete;
        this.tvStatus = tvStatus;
        this.statusText = tvStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PayCertifyItemBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PayCertifyItemBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                                android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching happens below, and only when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_pay_certify, parent,
                false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PayCertifyItemBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        // Example: if llRoot and tvDate resolve but tvDelete does not, id remains R.id.tvDelete,
        // tvStatus is skipped, and the message names the tvDelete resource.
        missingId: {
            id = R.id.llRoot;
            android.widget.LinearLayout llRoot = (android.widget.LinearLayout) androidx.activity.m_2.A(rootView, id);
            if (llRoot == null) {
                break missingId;
            }
            id = R.id.tvDate;
            android.widget.TextView tvDate = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            android.widget.TextView tvDelete = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            android.widget.TextView tvStatus = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // The unchecked cast requires a ConstraintLayout root; any other type throws
            // ClassCastException.
            return new PayCertifyItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, llRoot,
                    tvDate, tvDelete, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
