/*
 * Binds the activity_upload_pay_info layout, holding its two buttons, a list and two text views as
 * final fields. inflate creates the view tree and hands it to bind, and bind can also be called
 * alone on an existing root. Binding checks six children in turn and throws at the first one it
 * cannot obtain, so a returned instance has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

/**
 * The toolbar is verified during bind but has no field here.
 */
public final class ActivityUploadPayInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btDelete;

    @NonNull
    public final Button btUpload;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    public ActivityUploadPayInfoBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Button btDelete,
                                        @NonNull Button btUpload,
                                        @NonNull RecyclerView rvList,
                                        @NonNull TextView tvDate,
                                        @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.btUpload = btUpload;
        this.rvList = rvList;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadPayInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_pay_info, parent, false);
        // Attaching after inflation means bind receives the inflated root, not the parent. parent
        // must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadPayInfoBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress and is the value the error message reports.
        int id;
        missingId:
        {
            id = R.id.btDelete;
            Button btDelete = (Button) m_2.A(rootView, R.id.btDelete);
            if (btDelete != null) {
                id = R.id.btUpload;
                Button btUpload = (Button) m_2.A(rootView, R.id.btUpload);
                if (btUpload != null) {
                    id = R.id.rvList;
                    RecyclerView rvList = (RecyclerView) m_2.A(rootView, R.id.rvList);
                    if (rvList != null) {
                        id = R.id.titleBar;
                        CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, R.id.titleBar);
                        if (titleBar != null) {
                            id = R.id.tvDate;
                            TextView tvDate = (TextView) m_2.A(rootView, R.id.tvDate);
                            if (tvDate != null) {
                                id = R.id.tvStatus;
                                TextView tvStatus = (TextView) m_2.A(rootView, R.id.tvStatus);
                                if (tvStatus != null) {
                                    // The cast runs only after all six lookups pass, and it
                                    // requires a ConstraintLayout root.
                                    return new ActivityUploadPayInfoBinding((ConstraintLayout) rootView, btDelete,
                                            btUpload, rvList, tvDate, tvStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its package:type/entry name. For example,
        // it yields package:id/tvDate when tvDate is the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
