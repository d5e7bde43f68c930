/*
 * Wraps the provider info screen and exposes only its root. bind checks an included view il, hands
 * it to SimpleRecycleviewBinding.bind, and then checks a title bar, throwing on the first failure.
 * As a result, an instance exists only when the whole tree, including the included layout's
 * children, is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_provider_prince_info.xml. */
public final class ProviderPrinceInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ProviderPrinceInfoBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ProviderPrinceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderPrinceInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_provider_prince_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderPrinceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.il;
            View il = androidx.activity.m_2.A(rootView, id);
            if (il == null) {
                break missingId;
            }

            // Binding the included layout verifies its required children; the result is unused.
            SimpleRecycleviewBinding.bind(il);

            // This check runs only after the included layout passed. A failure inside
            // SimpleRecycleviewBinding.bind throws from there, naming one of its own ids, before
            // the title bar is checked.
            id = R.id.titleBar;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            return new ProviderPrinceInfoBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
