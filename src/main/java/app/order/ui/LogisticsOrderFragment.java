/*
 * Hosts a tabbed logistics order screen: a ViewPager2 with one list page per menu entry, tab
 * labels from the same entries, an animated search bar, a filter sheet and a header link to
 * another activity. The menu list is built lazily and read by both the tab mediator and
 * LogisticsPagerAdapter, so the page count and the labels come from one source. When pendingTab is
 * set, it is applied on resume through a post, and again whenever the fragment is shown after
 * being hidden. The search bar's focus and keyboard follow the MotionLayout transition state
 * rather than the click itself.
 */
package app.order.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseBindingFragment;
import app.binding.FragmentOrderLogisticsBinding;
import app.logistics.ui.FilterBottomSheet;
import app.logistics.ui.FilterEventPoster;
import click.ClickBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.mine.logistics.ActivityOrder;

public final class LogisticsOrderFragment extends BaseBindingFragment<FragmentOrderLogisticsBinding> {
    public static final int INITIAL_TAB = 0;
    /**
     * Index of the page to select, or null to leave the pager where it is. It is an index into the
     * menu list, so 2 selects the third entry.
     */
    public Integer pendingTab = null;

    public LogisticsOrderFragment() {
        // The binding field used below is inherited from the base class, which is given this
        // inflater.
        super(BindingInflater.INSTANCE);
    }

    public final void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public final void initArguments(Bundle arguments) {
        restoreState(arguments);
    }

    @Override
    public final void initListeners() {
        bindListeners();
    }

    @Override
    public final void initViews(View view) {
        onViewCreated(view);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        onResumeHook();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Inverts the flag: onHiddenChanged(false) means the fragment is being shown again after a
        // hide, which is when a pending tab is re-applied.
        onVisibilityChanged(!hidden);
    }

    public final void bindListeners() {
        ClickBinder.setOnClick(binding.tvFilter, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Opens the filter sheet through the parent fragment manager, with a new
                // FilterEventPoster on each tap.
                new FilterBottomSheet().show(getParentFragmentManager(), new FilterEventPoster());
                return Unit.INSTANCE;
            }
        });
        ClickBinder.setOnClick(binding.flSearch, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Starts the expand animation only while the input is not visible. Once the bar is
                // expanded, further taps do nothing here.
                if (getBinding(LogisticsOrderFragment.this).searchInput.getVisibility() != View.VISIBLE) {
                    binding.flSearch.transitionToEnd();
                }
                return Unit.INSTANCE;
            }
        });
        // The 0 marks this host. OrderStatusFragment passes 1 to the same listener classes.
        binding.searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        binding.searchInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        binding.flSearch.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
                // Runs on every progress step, so the input cannot take focus or raise the
                // keyboard while the bar is still animating.
                getBinding(LogisticsOrderFragment.this).searchInput.setFocusable(false);
                getBinding(LogisticsOrderFragment.this).searchInput.setFocusableInTouchMode(false);
                getBinding(LogisticsOrderFragment.this).searchInput.clearFocus();
            }

            @Override
            public void onTransitionCompleted(MotionLayout layout, int state) {
                // Once the search bar is expanded, focus the input and show the keyboard
                if (state == R.id.end) {
                    getBinding(LogisticsOrderFragment.this).searchInput.setFocusable(true);
                    getBinding(LogisticsOrderFragment.this).searchInput.setFocusableInTouchMode(true);
                    getBinding(LogisticsOrderFragment.this).searchInput.requestFocus();
                    // Puts the caret after any existing text, for example at 3 for "abc", so
                    // typing appends to it.
                    getBinding(LogisticsOrderFragment.this).searchInput.setSelection(getBinding(LogisticsOrderFragment.this).searchInput.getText().length());
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService may return null, in which case the keyboard request is
                    // skipped instead of crashing.
                    if (imm != null) {
                        imm.showSoftInput(getBinding(LogisticsOrderFragment.this).searchInput, 0);
                    }
                } else {
                    // Any other completed state, such as collapsing back, removes focus so the
                    // input stays inert.
                    getBinding(LogisticsOrderFragment.this).searchInput.setFocusable(false);
                    getBinding(LogisticsOrderFragment.this).searchInput.setFocusableInTouchMode(false);
                    getBinding(LogisticsOrderFragment.this).searchInput.clearFocus();
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
            }
        });
        ClickBinder.setOnClick(binding.ilTop.getRoot(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The header row opens ActivityManager from this fragment's context.
                startActivity(new Intent(requireContext(), ActivityManager.class));
                return Unit.INSTANCE;
            }
        });
    }

    public final void onResumeHook() {
        if (pendingTab != null) {
            // post defers the switch to a later main-thread pass instead of running it inside
            // onResume. pendingTab is read when the runnable runs, not when it is posted.
            binding.pager.post(() -> binding.pager.setCurrentItem(pendingTab));
        }
    }

    public final void onVisibilityChanged(boolean isVisible) {
        // Only applies when the fragment is shown again (a shortcut of the Mine tab chose the
        // tab), moving the pager to the pending tab.
        if (isVisible && pendingTab != null) {
            binding.pager.setCurrentItem(pendingTab);
        }
    }

    public final void onViewCreated(@androidx.annotation.NonNull View view) {
        // Shows the header row. Its click handler is set in bindListeners.
        binding.ilTop.getRoot().setVisibility(View.VISIBLE);

        // A limit equal to the page count, five here, keeps every page's fragment retained as the
        // user swipes.
        binding.pager.setOffscreenPageLimit(getMenuItems().size());

        binding.tabs.setTabMode(TabLayout.MODE_FIXED);

        // The adapter must be set before attach, because TabLayoutMediator.attach throws if the
        // pager has no adapter yet.
        binding.pager.setAdapter(new LogisticsPagerAdapter(this));

        new TabLayoutMediator(
                binding.tabs, binding.pager, (tab, position) -> {
            // The tab at position i takes the label of menu entry i, the same entry
            // LogisticsPagerAdapter passes to page i.
            tab.setText(getMenuItems().get(position).getLabel());
        }
        ).attach();
    }

    /**
     * Static accessor the anonymous listeners above use to reach the inherited binding.
     */
    public static FragmentOrderLogisticsBinding getBinding(LogisticsOrderFragment fragment) {
        return fragment.binding;
    }

    public final List<ActivityOrder.OrderMenu> getMenuItems() {
        return menuItems.getValue();
    }

    /**
     * Lazy because getString needs the fragment to be attached to a context, which is not yet true
     * while field initializers run during construction. The first entry carries a null code and
     * the rest carry 1 to 4, giving five pages.
     */
    public final Lazy<List<ActivityOrder.OrderMenu>> menuItems = LazyKt.lazy(new Function0<List<ActivityOrder.OrderMenu>>() {
        @Override
        public List<ActivityOrder.OrderMenu> invoke() {
            return CollectionsKt.arrayListOf(
                    new ActivityOrder.OrderMenu(null, getString(R.string.logistics_order_mine_label_all)),
                    new ActivityOrder.OrderMenu(1, getString(R.string.logistics_order_mine_label1)),
                    new ActivityOrder.OrderMenu(2, getString(R.string.logistics_order_mine_label2)),
                    new ActivityOrder.OrderMenu(3, getString(R.string.logistics_order_mine_label3)),
                    new ActivityOrder.OrderMenu(4, getString(R.string.logistics_order_mine_label4))
            );
        }
    });

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
