/*
 * Gives typed access to the fragment_order screen: the search input, its MotionLayout container,
 * the tab strip and the pager. bind walks nine ids in order and throws at the first missing one.
 * The constructor stores five of the found views, with the MotionLayout reachable under two field
 * names. inflate only produces the root and delegates to bind, so both paths apply the same
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * 输入框
     */
    public final EditText searchInput;
    /**
     * 搜索控件
     */
    public final MotionLayout searchLayout;
    /** The same view under the name its screen uses. */
    public final MotionLayout flSearch;
    /**
     * 标签
     */
    public final TabLayout tabLayout;
    /**
     * Bound from the vp id.
     */
    public final ViewPager2 viewPager;

    public OrderFragmentBinding(ConstraintLayout root,
            EditText searchInput,
            MotionLayout searchLayout,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        // flSearch and searchLayout are one object, so listeners or transitions set through either
        // name act on the same MotionLayout.
        this.flSearch = searchLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given layout params.
     */
    public static OrderFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The order of checks decides which id the exception names when several are absent;
            // etSearch is reported before any later id.
            id = R.id.etSearch;
            EditText etSearch = (EditText) androidx.activity.m_2.A(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // fake_statusbar_view, ivSearch, titleBg, tvIcon and tvSearch are required here but
            // not passed to the constructor, so the layout must still define them.
            id = R.id.fake_statusbar_view;
            View fakeStatusbarView = androidx.activity.m_2.A(rootView, id);
            if (fakeStatusbarView == null) {
                break missingId;
            }

            id = R.id.flSearch;
            MotionLayout flSearch = (MotionLayout) androidx.activity.m_2.A(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = (TabLayout) androidx.activity.m_2.A(rootView, id);
            if (tab == null) {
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

            id = R.id.vp;
            ViewPager2 vp = (ViewPager2) androidx.activity.m_2.A(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new OrderFragmentBinding((ConstraintLayout) rootView, etSearch, flSearch, tab,
                    vp);
        }
        // id still holds the failing check's id, which is turned into a readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
