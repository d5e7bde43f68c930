/*
 * Binds the layout_logistics_order_info_address_tab layout, holding a status image, a TabLayout, a
 * title TextView and a ViewPager2 under a ConstraintLayout root. tabLayout and tvCount are extra
 * names for tab and tvTitle, filled in the constructor from the fields just assigned. bind checks
 * five children in order and throws, naming the first it cannot obtain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class LogisticsOrderInfoAddressTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TabLayout tab;
    /** The same view as tab, under the name its callers use. */
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;
    /** The same view as tvTitle, under the name its callers use. */
    public final TextView tvCount;

    @NonNull
    public final ViewPager2 vp;

    public LogisticsOrderInfoAddressTabBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView ivStatus,
                                               @NonNull TabLayout tab,
                                               @NonNull TextView tvTitle,
                                               @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tab = tab;
        // Must follow the assignment to tab, because Java's definite-assignment rules reject
        // reading the blank final this.tab earlier. As a result, tab and tabLayout always refer to
        // the same TabLayout.
        this.tabLayout = this.tab;
        this.tvTitle = tvTitle;
        // The same ordering rule applies to tvTitle. Text set through tvCount changes the title
        // view, since this binding holds no separate view for it.
        this.tvCount = this.tvTitle;
        this.vp = vp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LogisticsOrderInfoAddressTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticsOrderInfoAddressTabBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_logistics_order_info_address_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticsOrderInfoAddressTabBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // flTitle must be present for binding to succeed but is not stored.
            id = R.id.flTitle;
            Flow flTitle = (Flow) m_2.A(rootView, R.id.flTitle);
            if (flTitle != null) {
                id = R.id.ivStatus;
                ImageView ivStatus = (ImageView) m_2.A(rootView, R.id.ivStatus);
                if (ivStatus != null) {
                    id = R.id.tab;
                    TabLayout tab = (TabLayout) m_2.A(rootView, R.id.tab);
                    if (tab != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) m_2.A(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            id = R.id.vp;
                            ViewPager2 vp = (ViewPager2) m_2.A(rootView, R.id.vp);
                            if (vp != null) {
                                // vp is the last lookup, so reaching here means all five children
                                // resolved.
                                return new LogisticsOrderInfoAddressTabBinding((ConstraintLayout) rootView,
                                        ivStatus, tab, tvTitle, vp);
                            }
                        }
                    }
                }
            }
        }
        // If tab is missing, id is R.id.tab and the message ends with its package:id/tab name;
        // tvTitle and vp are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
