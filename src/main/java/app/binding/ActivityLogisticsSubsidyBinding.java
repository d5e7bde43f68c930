/*
 * Wraps the activity_logistics_subsidy layout and exposes its submit button, two text inputs and
 * picture list as typed final fields. Callers either inflate the layout here or pass an already
 * built root to bind, and both paths end in bind. bind checks each required child in a fixed
 * order. It either returns a populated instance or throws, naming the first child it could not
 * obtain. The instance holds nothing but these view references, so it lives and dies with its view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

/**
 * Only four children plus the root are kept as fields, yet bind checks ten. The Flow, the toolbar
 * and four label TextViews must still be present for binding to succeed.
 */
public final class ActivityLogisticsSubsidyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btCommit;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final RecyclerView rvPictures;

    public ActivityLogisticsSubsidyBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Button btCommit,
                                           @NonNull EditText etInput,
                                           @NonNull EditText etRemark,
                                           @NonNull RecyclerView rvPictures) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.etInput = etInput;
        this.etRemark = etRemark;
        this.rvPictures = rvPictures;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticsSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsSubsidyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root, which bind
        // needs. A non-null parent still supplies layout parameters, and attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.activity_logistics_subsidy, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsSubsidyBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when one comes back null and control falls out of the
        // nested checks, it names exactly that child.
        int id;
        missingId:
        {
            id = R.id.btCommit;
            Button btCommit = (Button) m_2.A(rootView, R.id.btCommit);
            if (btCommit != null) {
                id = R.id.etInput;
                EditText etInput = (EditText) m_2.A(rootView, R.id.etInput);
                if (etInput != null) {
                    id = R.id.etRemark;
                    EditText etRemark = (EditText) m_2.A(rootView, R.id.etRemark);
                    if (etRemark != null) {
                        id = R.id.fl1;
                        Flow fl1 = (Flow) m_2.A(rootView, R.id.fl1);
                        if (fl1 != null) {
                            id = R.id.rvPictures;
                            RecyclerView rvPictures = (RecyclerView) m_2.A(rootView, R.id.rvPictures);
                            if (rvPictures != null) {
                                id = R.id.titleBar;
                                CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, R.id.titleBar);
                                if (titleBar != null) {
                                    id = R.id.tvLabelMoney;
                                    TextView tvLabelMoney = (TextView) m_2.A(rootView, R.id.tvLabelMoney);
                                    if (tvLabelMoney != null) {
                                        id = R.id.tvLabelUpload;
                                        TextView tvLabelUpload = (TextView) m_2.A(rootView, R.id.tvLabelUpload);
                                        if (tvLabelUpload != null) {
                                            id = R.id.tvRemark;
                                            TextView tvRemark = (TextView) m_2.A(rootView, R.id.tvRemark);
                                            if (tvRemark != null) {
                                                id = R.id.tvUnit;
                                                TextView tvUnit = (TextView) m_2.A(rootView, R.id.tvUnit);
                                                if (tvUnit != null) {
                                                    // The cast requires the layout root to be a
                                                    // ConstraintLayout. Any other root type fails here
                                                    // with a ClassCastException, not with the
                                                    // missing-view error.
                                                    return new ActivityLogisticsSubsidyBinding(
                                                            (ConstraintLayout) rootView, btCommit, etInput, etRemark,
                                                            rvPictures);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if etRemark is absent, id
        // still equals R.id.etRemark, and the message is "Missing required view with ID: "
        // followed by its full resource name in package:id/etRemark form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
