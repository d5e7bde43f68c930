/*
 * Binds layout_logistics_reference_prince: three TextViews, tv1 to tv3, inside a ConstraintLayout
 * that also holds a Flow helper. bind checks the Flow and then the three text views in order, and
 * throws NullPointerException naming the first missing id. The Flow must be present but is not
 * kept. The constructor copies each view into a second field, so icon, message and price are tv1,
 * tv2 and tv3 under other names, and root is rootView typed as a plain View.
 */
package app.binding;

import zalbetor.apk.R;

public final class LogisticsReferenceBinding implements androidx.viewbinding.ViewBinding {
    /** The views under the names the carrier's tender binder uses: icon, message and price. */
    public final android.view.View root;
    public final android.widget.TextView icon;
    public final android.widget.TextView message;
    public final android.widget.TextView price;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tv1;

    @androidx.annotation.NonNull
    public final android.widget.TextView tv2;

    @androidx.annotation.NonNull
    public final android.widget.TextView tv3;

    public LogisticsReferenceBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull
            android.widget.TextView tv1, @androidx.annotation.NonNull
            android.widget.TextView tv2, @androidx.annotation.NonNull
            android.widget.TextView tv3) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        // The pairs are root and rootView, icon and tv1, message and tv2, price and tv3; setting
        // text through price changes tv3.
        this.root = rootView;
        this.icon = tv1;
        this.message = tv2;
        this.price = tv3;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LogisticsReferenceBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LogisticsReferenceBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                                    android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the root is attached below, and
        // only when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.layout_logistics_reference_prince, parent,
                false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LogisticsReferenceBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        missingId: {
            // The Flow is checked first, so a layout without fl fails before any text view is
            // examined, and the message then names fl even if the text views are also missing.
            id = R.id.fl;
            androidx.constraintlayout.helper.widget.Flow fl = (androidx.constraintlayout.helper.widget.Flow) androidx.activity.m_2.A(rootView, id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.tv1;
            android.widget.TextView tv1 = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            android.widget.TextView tv2 = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            android.widget.TextView tv3 = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            // The root is cast unchecked to ConstraintLayout, so any other top-level view type
            // throws ClassCastException.
            return new LogisticsReferenceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    tv1,
                    tv2,
                    tv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
