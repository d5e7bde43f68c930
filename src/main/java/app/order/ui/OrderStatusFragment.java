/*
 * Shows orders split by status in a ViewPager2. Each entry of statusItems becomes one tab label
 * and one OrderListFragment page through OrderStatusPagerAdapter. The search bar uses the same
 * MotionLayout focus handling as LogisticsOrderFragment: it expands on tap and grants focus and
 * the keyboard only once fully expanded. pendingTab selects a page on resume and when the fragment
 * is shown after a hide, and the static pendingFilter is cleared when the view is destroyed.
 */
package app.order.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseBindingFragment;
import app.binding.OrderFragmentBinding;
import click.ClickBinder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import zalbetor.apk.R;

public final class OrderStatusFragment extends BaseBindingFragment<OrderFragmentBinding> {
    public OrderStatusFragment() {
        super(OrderStatusInflater.INSTANCE);
    }

    /**
     * Static, so it is shared by every instance and outlives any one of them. onDestroyView resets
     * it to null.
     */
    public static String pendingFilter;
    /**
     * A page index, not a status code. With the codes below, index 3 holds code 5.
     */
    public Integer pendingTab = null;

    /**
     * The status codes skip 4, so list position and code differ past index 2. This order fixes
     * both the tab order and the page order.
     */
    public final ArrayList<OrderStatusItem> statusItems = CollectionsKt.arrayListOf(
            new OrderStatusItem(1, "待付款"),
            new OrderStatusItem(2, "待生产"),
            new OrderStatusItem(3, "待发货"),
            new OrderStatusItem(5, "待收货"),
            new OrderStatusItem(6, "待评价"));

    @Override
    public final void initArguments(Bundle savedInstanceState) {
    }

    /**
     * Parcelable so the pager adapter can place an item in a page's arguments Bundle and it
     * survives state saving.
     */
    public static final class OrderStatusItem implements Parcelable {
        public int statusCode;
        public String label;

        public OrderStatusItem(int statusCode, String label) {
            this.statusCode = statusCode;
            this.label = label;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // The field order here must match createFromParcel: the int first, then the string.
            out.writeInt(statusCode);
            out.writeString(label);
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild items from a Parcel.
         */
        public static final Creator<OrderStatusItem> CREATOR = new Creator<OrderStatusItem>() {
            @Override
            public OrderStatusItem createFromParcel(Parcel parcel) {
                return new OrderStatusItem(parcel.readInt(), parcel.readString());
            }

            @Override
            public OrderStatusItem[] newArray(int size) {
                return new OrderStatusItem[size];
            }
        };
    }

    @Override
    public final void initListeners() {
        ClickBinder.setOnClick(binding.flSearch, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Taps start the expand animation only while the input is hidden.
                if (getBinding(OrderStatusFragment.this).searchInput.getVisibility() != View.VISIBLE) {
                    binding.flSearch.transitionToEnd();
                }
                return Unit.INSTANCE;
            }
        });
        // Passes 1 where LogisticsOrderFragment passes 0 to the same listener classes.
        binding.searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        binding.searchInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        binding.flSearch.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
                // Focus stays off during every animation step, so the keyboard cannot appear
                // mid-transition.
                getBinding(OrderStatusFragment.this).searchInput.setFocusable(false);
                getBinding(OrderStatusFragment.this).searchInput.setFocusableInTouchMode(false);
                getBinding(OrderStatusFragment.this).searchInput.clearFocus();
            }

            @Override
            public void onTransitionCompleted(MotionLayout layout, int state) {
                // Once the search bar is expanded, focus the input and show the keyboard
                if (state == R.id.end) {
                    getBinding(OrderStatusFragment.this).searchInput.setFocusable(true);
                    getBinding(OrderStatusFragment.this).searchInput.setFocusableInTouchMode(true);
                    getBinding(OrderStatusFragment.this).searchInput.requestFocus();
                    // The caret goes after the existing text, for example at position 4 for a
                    // four-character query.
                    getBinding(OrderStatusFragment.this).searchInput.setSelection(getBinding(OrderStatusFragment.this).searchInput.getText().length());
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(getBinding(OrderStatusFragment.this).searchInput, 0);
                    }
                } else {
                    // A collapsed state, or any other end state, leaves the input unfocusable.
                    getBinding(OrderStatusFragment.this).searchInput.setFocusable(false);
                    getBinding(OrderStatusFragment.this).searchInput.setFocusableInTouchMode(false);
                    getBinding(OrderStatusFragment.this).searchInput.clearFocus();
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
            }
        });

    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        if (!hidden && pendingTab != null) {
            // Only switches tabs when the fragment is being shown and a target tab is set.
            binding.viewPager.setCurrentItem(pendingTab);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingTab != null) {
            // Posted so the switch runs on a later main-thread pass rather than inside onResume.
            binding.viewPager.post(() -> binding.viewPager.setCurrentItem(pendingTab));
        }
    }

    @Override
    public final void initViews(View view) {
        // A limit equal to the item count, five here, keeps all pages retained.
        binding.viewPager.setOffscreenPageLimit(statusItems.size());

        // The adapter is set before the mediator attaches, since attach throws when the pager has
        // no adapter.
        binding.viewPager.setAdapter(new OrderStatusPagerAdapter(this));

        new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(statusItems.get(position).label);
        }
        ).attach();
    }

    @Override
    public final void initData() {
    }

    public static OrderFragmentBinding getBinding(OrderStatusFragment fragment) {
        return fragment.binding;
    }

    @Override
    public final void onDestroyView() {
        // Reset here because the field is static and would otherwise keep its value after this
        // view is gone.
        pendingFilter = null;
        super.onDestroyView();
    }
}
