/*
 * Wraps an item layout and exposes its date-time and name label views. bind looks up both, throws
 * on the first missing one and builds the object from them. Both inflate overloads return what
 * bind builds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

/** Binding for item_provider_prince_all.xml. */
public final class ProviderPrinceAllBinding implements ViewBinding {
    /**
     * Top-level view; bind casts the given root to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final CustomeLabelView vDatetime;
    public final CustomeLabelView vName;

    public ProviderPrinceAllBinding(
            ConstraintLayout root, CustomeLabelView vDatetime, CustomeLabelView vName) {
        this.root = root;
        this.vDatetime = vDatetime;
        this.vName = vName;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ProviderPrinceAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderPrinceAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent because addView is called on it; with
        // false, the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_provider_prince_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderPrinceAllBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.vDatetime;
            // The cast to CustomeLabelView throws ClassCastException if the id belongs to a view
            // of another type; a null result is caught by the check below.
            CustomeLabelView vDatetime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vDatetime == null) { break missingId; }

            id = R.id.vName;
            CustomeLabelView vName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
            if (vName == null) { break missingId; }

            return new ProviderPrinceAllBinding((ConstraintLayout) rootView, vDatetime, vName);
        }
        // id holds whichever of the two lookups failed, so the message names vDatetime or vName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
