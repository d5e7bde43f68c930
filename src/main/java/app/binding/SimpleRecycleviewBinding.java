/*
 * Wraps a list layout and exposes only its RelativeLayout root. bind requires list_empty_view,
 * recycler_view and swipeRefreshLayout and throws on the first one missing.
 * ProviderPrinceInfoBinding also calls bind on its included view, so these three ids are required
 * there too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/** Binding for layout_simple_recycleview.xml. */
public final class SimpleRecycleviewBinding implements ViewBinding {
    /**
     * bind casts the root it receives to RelativeLayout, so a root of another type, including an
     * included view passed in from another binding, fails with ClassCastException.
     */
    public final RelativeLayout root;

    public SimpleRecycleviewBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SimpleRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleRecycleviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_simple_recycleview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRecycleviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.list_empty_view;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            return new SimpleRecycleviewBinding((RelativeLayout) rootView);
        }
        // id still holds the lookup that returned null, for instance swipeRefreshLayout when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
