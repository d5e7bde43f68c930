/*
 * Gives typed access to the activity_upload_pay layout, keeping only its root ConstraintLayout and
 * the btUpload button. Both inflate overloads end in bind, which checks btUpload, recycler_view,
 * swipeRefreshLayout and titleBar in that order. The first id that gives null is named in a
 * NullPointerException. The recycler, refresh layout and toolbar must be present for bind to
 * succeed, yet the binding exposes no field for them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityUploadPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btUpload;

    public ActivityUploadPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btUpload) {
        this.rootView = rootView;
        this.btUpload = btUpload;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment, when asked for, is done by
        // addView below.
        View root = inflater.inflate(R.layout.activity_upload_pay, parent, false);
        // A true flag with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadPayBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Leaving this block early keeps the failing id in id for the message below. A normal
        // finish returns from inside it.
        missingId: {
            id = R.id.btUpload;
            Button btUpload = (Button) androidx.activity.m_2.A(rootView, id);
            if (btUpload == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) androidx.activity.m_2.A(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.activity.m_2.A(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // with ClassCastException.
            return new ActivityUploadPayBinding((ConstraintLayout) rootView, btUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
