/*
 * Wraps the dialog_confirm layout: a confirm Button and a message TextView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * checks three ids in order and throws NullPointerException naming the first missing one. Only the
 * button and the message are stored; the third id must still be present for bind to succeed.
 */
package app.binding;

import zalbetor.apk.R;

public final class ConfirmDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.Button btConfirm;
    /** The same view under the name its screen uses. */
    public final android.widget.Button confirmButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMsg;

    public ConfirmDialogBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull
            android.widget.Button btConfirm, @androidx.annotation.NonNull
            android.widget.TextView tvMsg) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        // confirmButton and btConfirm hold one Button, so a click listener set through either name
        // applies to the same view.
        this.confirmButton = btConfirm;
        this.tvMsg = tvMsg;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ConfirmDialogBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ConfirmDialogBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                               android.view.ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params for the root; attaching happens below, only
        // when attachToParent is true, and in that case the parent must not be null.
        android.view.View root = inflater.inflate(R.layout.dialog_confirm, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ConfirmDialogBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id first, so a missing view is reported by name.
        int id;
        // Example: when btConfirm and tvMsg resolve but tvTitle does not, id is left at
        // R.id.tvTitle and the exception names that resource.
        missingId: {
            id = R.id.btConfirm;
            android.widget.Button btConfirm = (android.widget.Button) androidx.activity.m_2.A(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }
            id = R.id.tvMsg;
            android.widget.TextView tvMsg = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }
            // tvTitle is not passed to the constructor, so callers cannot reach it through this
            // binding, yet the layout must contain it or bind throws.
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = (android.widget.TextView) androidx.activity.m_2.A(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The unchecked cast requires the layout's top view to be a ConstraintLayout; any
            // other type gives ClassCastException.
            return new ConfirmDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    btConfirm, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
