/*
 * Binds the fragment_order_unlogin layout, rooted at a ConstraintLayout, to its search bar and two
 * image views. bind checks nine ids in order and gives up at the first lookup that returns null,
 * naming that id in a NullPointerException. The search field, status bar placeholder, ivSearch,
 * titleBg, tvIcon and tvSearch must be present but are not kept. Both inflate methods build the
 * layout and pass it to bind, so they fail the same way when a view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/** A view binding for the layout {@code fragment_order_unlogin}. */
public final class FragmentOrderUnloginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * searchLayout and flSearch receive the same reference, so both names reach one view; the two
     * images are stored as given, with no checks.
     */
    public FragmentOrderUnloginBinding(@NonNull ConstraintLayout rootView,
            @NonNull MotionLayout searchLayout, @NonNull ImageView icon1, @NonNull ImageView icon2) {
        this.root = rootView;
        this.searchLayout = searchLayout;
        this.flSearch = searchLayout;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOrderUnloginBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the error path below knows which view was
        // missing. If only iv2 were absent, four lookups would pass and the message would name
        // iv2.
        missingId: {
            id = R.id.etSearch;
            // The edit text must exist for bind to succeed, but it is discarded once found.
            EditText etSearch = (EditText) androidx.activity.m_2.A(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fake_statusbar_view;
            View fakeStatusbarView = androidx.activity.m_2.A(rootView, id);
            if (fakeStatusbarView == null) {
                break missingId;
            }

            id = R.id.flSearch;
            MotionLayout searchLayout = (MotionLayout) androidx.activity.m_2.A(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView icon1 = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView icon2 = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.titleBg;
            View titleBg = androidx.activity.m_2.A(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = R.id.tvIcon;
            TextView tvIcon = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = (TextView) androidx.activity.m_2.A(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new FragmentOrderUnloginBinding((ConstraintLayout) rootView, searchLayout, icon1,
                    icon2);
        }
        // Reached only through a break, so id still holds the failed id, which is shown by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentOrderUnloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderUnloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root, not the parent, is returned and bound. Attaching
        // happens afterwards only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_order_unlogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final MotionLayout searchLayout;
    /** The same view under the name its screen uses. */
    public final MotionLayout flSearch;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;
}
