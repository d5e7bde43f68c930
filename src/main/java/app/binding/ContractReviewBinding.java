/*
 * Wraps the contract review screen's view tree and exposes its download button and list as fields.
 * Both inflate overloads end in bind, the one place that checks the tree and builds the object, so
 * an instance exists only when every required view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_contract_review.xml. */
public final class ContractReviewBinding implements ViewBinding {
    /**
     * Top-level view; bind casts the root it is given to CoordinatorLayout, so a root of another
     * type fails with ClassCastException.
     */
    public final CoordinatorLayout root;

    public final Button btDownload;
    public final RecyclerView listView;

    public ContractReviewBinding(
            CoordinatorLayout root,
            Button btDownload,
            RecyclerView listView) {
        this.root = root;
        this.btDownload = btDownload;
        this.listView = listView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ContractReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractReviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here and the view is added separately, so
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_contract_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractReviewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first view that came back
        // null, and views after it are never checked.
        missingId:
        {
            id = R.id.btDownload;
            Button btDownload = (Button) androidx.activity.m_2.A(rootView, id);
            if (btDownload == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = (RecyclerView) androidx.activity.m_2.A(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The title bar is required but gets no field.
            id = R.id.titleBar;
            if (androidx.activity.m_2.A(rootView, id) == null) {
                break missingId;
            }

            return new ContractReviewBinding((CoordinatorLayout) rootView, btDownload, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
