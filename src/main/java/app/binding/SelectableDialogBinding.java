/*
 * Binds dialog_item_selectable, a ConstraintLayout whose only required child is a RecyclerView.
 * inflate inflates the layout and calls bind. With a single id to check, bind tests it directly
 * and throws NullPointerException naming that id when it is absent.
 */
package app.binding;

import zalbetor.apk.R;

public final class SelectableDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SelectableDialogBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SelectableDialogBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SelectableDialogBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
                                                  android.view.ViewGroup parent, boolean attachToParent) {
        // The parent serves only for the root's layout params; attaching happens below, and only
        // when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.dialog_item_selectable, parent,
                false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SelectableDialogBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // With one view there is no labelled block; id is set once and reused to name the resource
        // in the error message.
        int id = R.id.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.activity.m_2.A(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast unchecked to ConstraintLayout, so another top-level type throws
        // ClassCastException.
        return new SelectableDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                recyclerView);
    }
}
