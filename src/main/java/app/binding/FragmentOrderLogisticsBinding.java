/*
 * Binds the fragment_order_logistics layout to typed fields and casts its root to
 * ConstraintLayout. bind looks up eleven ids in a fixed order and stops at the first lookup that
 * returns null, reporting that id by its resource name. Otherwise it builds an
 * OrderLogisticsTopBinding for the included ilTop view and passes six views to the constructor.
 * The constructor stores three of them a second time, so tvFilter and filterText, flSearch and
 * searchLayout, and ilTop and topBar each point at the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/** A view binding for the layout {@code fragment_order_logistics}. */
public final class FragmentOrderLogisticsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Every field is assigned from the arguments without checks. The alias fields take the same
     * references, so a change made through one name shows through the other.
     */
    public FragmentOrderLogisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText searchInput, @NonNull MotionLayout searchLayout,
            @NonNull OrderLogisticsTopBinding topBar, @NonNull TabLayout tabs,
            @NonNull TextView filterText, @NonNull ViewPager2 pager) {
        this.root = rootView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.topBar = topBar;
        this.tabs = tabs;
        this.filterText = filterText;
        this.pager = pager;
        this.tvFilter = filterText;
        this.flSearch = searchLayout;
        this.ilTop = topBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOrderLogisticsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and control breaks out, the message
        // names that view. For example, a layout missing only tvIcon passes eight checks and
        // reports tvIcon.
        missingId: {
            id = R.id.etSearch;
            EditText searchInput = (EditText) androidx.activity.m_2.A(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The status bar placeholder, ivSearch, titleBg, tvIcon and tvSearch are checked but
            // not kept, so they must still exist for bind to succeed.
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

            id = R.id.ilTop;
            View ilTop = androidx.activity.m_2.A(rootView, id);
            if (ilTop == null) {
                break missingId;
            }
            // The nested binding is created only after the ilTop lookup succeeded, so it never
            // receives null from this method.
            OrderLogisticsTopBinding topBar = OrderLogisticsTopBinding.bind(ilTop);

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) androidx.activity.m_2.A(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tabs = (TabLayout) androidx.activity.m_2.A(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.titleBg;
            View titleBg = androidx.activity.m_2.A(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView filterText = (TextView) androidx.activity.m_2.A(rootView, id);
            if (filterText == null) {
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
            ViewPager2 pager = (ViewPager2) androidx.activity.m_2.A(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new FragmentOrderLogisticsBinding((ConstraintLayout) rootView,
            searchInput, searchLayout, topBar, tabs,
            filterText, pager);
        }
        // getResourceName formats the numeric id as package:type/name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to supply layout parameters for the root,
        // and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout parameters
     * and the call returns the new root, not the parent. The root is then added by hand when
     * attachToParent is true, which needs a non-null parent or addView throws.
     */
    @NonNull
    public static FragmentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final MotionLayout searchLayout;

    @NonNull
    public final OrderLogisticsTopBinding topBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final ViewPager2 pager;

    /** The filter text, the search bar and the top card under the names the carriers' order tab uses. */
    @NonNull
    public final TextView tvFilter;

    /**
     * Holds the same MotionLayout as searchLayout.
     */
    @NonNull
    public final MotionLayout flSearch;

    /**
     * Holds the same nested binding as topBar.
     */
    @NonNull
    public final OrderLogisticsTopBinding ilTop;
}
