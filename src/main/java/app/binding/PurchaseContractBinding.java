/*
 * Binds layout_purchase_contract, a ConstraintLayout that holds a title TextView and a status
 * TextView. The inflate overloads inflate the layout and pass its root to bind, which checks
 * tvStatus and then tvTitle and throws NullPointerException naming the first missing one. The
 * label, value and root fields are other names for the same views.
 */
package app.binding;

import zalbetor.apk.R;

public final class PurchaseContractBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /** The same views under the names the purchase screen reads. */
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvValue;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public PurchaseContractBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull
            android.widget.TextView tvStatus, @androidx.annotation.NonNull
            android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        // The aliases cross over by name: tvLabel is the title view and tvValue is the status
        // view, so text set through tvValue appears in tvStatus.
        this.tvLabel = tvTitle;
        this.tvValue = tvStatus;
        this.root = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PurchaseContractBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PurchaseContractBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                                  android.view.ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; the root is attached below, and only when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.layout_purchase_contract, parent,
                false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PurchaseContractBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        // Example: with tvStatus absent, id stays at R.id.tvStatus, tvTitle is never looked at,
        // and the exception names the tvStatus resource even if tvTitle is missing too.
        missingId: {
            id = R.id.tvStatus;
            android.widget.TextView tvStatus = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast unchecked, so the layout's top view must be a ConstraintLayout.
            return new PurchaseContractBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    tvStatus, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
