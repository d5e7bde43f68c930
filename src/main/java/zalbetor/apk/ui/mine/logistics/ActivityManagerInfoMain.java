/*
 * Shows one logistics tender. It reads the order and a top-menu value from the launch bundle, asks
 * the bill service for the quote details under the order's subject key, and passes the result to
 * an OrderBinder built on this activity. Loading runs first from initData and again through
 * refresh, and both paths send nothing when the subject key is null or empty. Click handlers open
 * a confirm dialog for the tender and switch the contract details between shown and hidden, and
 * the tab listener bolds the selected tab's title. If a countdown timer has been stored in its
 * field, it is cancelled in onDestroy.
 */
package zalbetor.apk.ui.mine.logistics;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lifecycle.LifecycleBinder;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import app.remote.api.ThrowableMapper;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import app.base.BindingActivity;
import app.base.LoadingTransformer;
import click.ClickBinder;
import app.binding.ActivityLogisticsManagerInfoMainBinding;
import app.remote.api.BillService;
import utils.DimenUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.remote.api.ErrorMapper;
import app.collections.SubjectRepository;
import statusbar.StatusBarUtils;
import app.logistics.ui.ConfirmCancelDialog;
import app.logistics.ui.ManagerCountDownTimer;
import app.logistics.ui.OrderBinder;
import app.logistics.ui.OrderSubmitListener;
import io.reactivex.Observable;
import app.user.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;


import java.util.Collection;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMain;

public final class ActivityManagerInfoMain
        extends BindingActivity<ActivityLogisticsManagerInfoMainBinding> {

    /**
     * Holds one reference, to the menu property; readArguments passes its entry at index 0 to the
     * delegate along with the menu.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(ActivityManagerInfoMain.class, "menu",
                    "getMenu()Lzrjoytech/apk/ui/mine/logistics/ActivityManager$TopMenu;", 0)};
    public static final Companion Companion = new Companion();

    /**
     * Set from the "data" parcelable in readArguments. Every reader here throws an
     * uninitialized-property exception while it is still null.
     */
    public LogisticsMain order;
    /** The same tender under the name the binder and the listeners use; kept with order. */
    public LogisticsMain mOrder;
    /**
     * Receives the menu read from the bundle together with the property reference at index 0.
     */
    public final v9.a_2 menuDelegate = new v9.a_2<>();

    /**
     * Only cancelled here, in onDestroy; null means there is no timer to stop.
     */
    public ManagerCountDownTimer countdownTimer;
    public FlexibleAdapter<IFlexible<?>> pendingSubject;
    public FlexibleAdapter<IFlexible<?>> resultSubject;

    /**
     * Bolds a tab's title when it is selected and sets it back to normal when it is unselected;
     * reselecting only runs the null check.
     */
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
        }

        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            setTabBold(tab, true);
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
            setTabBold(tab, false);
        }
    };

    /** The same property references under the name the binder reads. */
    public static final KProperty<Object>[] propertyRefs = $$delegatedProperties;

    /** The adapter of the carriers' quotes, kept by the binder for the row clicks. */
    public FlexibleAdapter adapterPrince;

    public ActivityManagerInfoMain() {
        // Passes the shared BindingInflater, whose invoke inflates this screen's layout binding
        // from a LayoutInflater.
        super(BindingInflater.INSTANCE);
    }

    /** The binding, for the timer and the listeners outside this class. */
    public static ActivityLogisticsManagerInfoMainBinding getBinding(ActivityManagerInfoMain activity) {
        // Runs the same null check as requireBinding.
        return requireBinding(activity);
    }

    /** Loads the tender again, after a bargaining request was sent. */
    public final void refresh() {
        loadTenderInfo();
    }

    public static final ActivityLogisticsManagerInfoMainBinding requireBinding(ActivityManagerInfoMain activity) {
        // Throws a NullPointerException when the binding field is null, so callers never get a
        // null binding back.
        ViewBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        return (ActivityLogisticsManagerInfoMainBinding) binding;
    }

    /**
     * Requests the quote details for the order's subject key with the current user's ticket. With
     * a null or empty key no request is made and the screen keeps what it already shows.
     */
    public final void loadTenderInfo() {
        LogisticsMain order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String subjectKey = order.getSubjectKey();
        boolean hasKey = true;
        if (subjectKey == null || subjectKey.length() == 0) {
            hasKey = false;
        }
        if (hasKey) {
            SubjectRepository repository = SubjectRepository.Companion.get(this);
            String key = order.getSubjectKey();
            Intrinsics.checkNotNull(key);
            BillService dataSource = repository.dataSource;
            // The response passes through ErrorMapper in flatMap, then ThrowableMapper on error,
            // then ErrorHandler in map, and each of them is built on the service's context.
            io.reactivex.Observable request = dataSource.api.getSolicitAllQuoteDetail(UserManager.INSTANCE.getTicket(), key)
                    .flatMap(new ErrorMapper<>(dataSource.context));
            Observable mapped = request.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
            BillService.ErrorHandler throwableMapper = new BillService.ErrorHandler(dataSource.context);
            // Results are observed on the main thread and are bound to this
            // activity, so they are not delivered after it ends.
            LifecycleBinder.bindLifecycle(mapped.map(throwableMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
                    .compose(new LoadingTransformer<>(this, null, 126)).subscribe(new OrderBinder(this));
        }
    }

    // Shows the contract details; the pictures list only when the order has files.
    public final void expandContract() {
        View group = ((ActivityLogisticsManagerInfoMainBinding) this.binding).contract.group;
        Intrinsics.checkNotNullExpressionValue(group, "mViewBinding.contract.group");
        boolean hasFiles = true;
        // The group is shown even when the order has no files; only the picture list depends on
        // them.
        group.setVisibility(0);
        View rvPictures = ((ActivityLogisticsManagerInfoMainBinding) this.binding).contract.rvPictures;
        Intrinsics.checkNotNullExpressionValue(rvPictures, "mViewBinding.contract.rvPictures");
        LogisticsMain order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        Collection<?> files = order.getFiles();
        // A null or empty file collection hides the pictures. For example, an order with zero
        // files sets hasFiles to false, so the list gets visibility 8 (GONE) instead of 0
        // (VISIBLE).
        if (files == null || files.isEmpty()) {
            hasFiles = false;
        }
        rvPictures.setVisibility(!hasFiles ? 8 : 0);
        ((ActivityLogisticsManagerInfoMainBinding) this.binding).contract.tvAction.setText(R.string.order_info_packup2);
        ((ActivityLogisticsManagerInfoMainBinding) this.binding).contract.tvAction
                .setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        // All drawables are cleared just before this, so the expand-status icon ends up as the
        // only one on the label.
        DimenUtils.setCompoundDrawable(((ActivityLogisticsManagerInfoMainBinding) this.binding).contract.tvAction,
                R.mipmap.icon_expand_status, 3);
    }

    /**
     * Reads the second child of the tab view, at index 1, and changes its typeface only when that
     * child is a TextView. Style 1 is Typeface.BOLD and 0 is NORMAL. With any other child, or
     * none, nothing changes.
     */
    public final void setTabBold(TabLayout.Tab tab, boolean bold) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Object child = tab.view.getChildAt(1);
        if (!(child instanceof TextView)) {
            child = null;
        }
        TextView textView = (TextView) child;
        if (textView != null) {
            textView.setTypeface(Typeface.defaultFromStyle(bold ? 1 : 0));
        }
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // Both "data" and "menu" must be present as parcelables, because a missing one fails the
        // null check. After this, order and mOrder refer to the same object.
        Parcelable parcelable = bundle.getParcelable("data");
        Intrinsics.checkNotNull(parcelable);
        this.order = (LogisticsMain) parcelable;
        this.mOrder = this.order;
        Parcelable menuParcelable = bundle.getParcelable("menu");
        Intrinsics.checkNotNull(menuParcelable);
        ActivityManager.TopMenu menu = (ActivityManager.TopMenu) menuParcelable;
        menuDelegate.b($$delegatedProperties[0], menu);
    }

    @Override
    public final void initEvents() {
        // Both click handlers are attached through ClickBinder, each as a one-argument function
        // that receives the clicked view.
        Button button = ((ActivityLogisticsManagerInfoMainBinding) this.binding).btTenders;
        Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.btTenders");
        // Opens the tender dialog when the order has a subject key.
        final class OnTendersClick extends Lambda implements Function1 {
            OnTendersClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                ActivityManagerInfoMain activity = ActivityManagerInfoMain.this;
                LogisticsMain order = activity.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                    throw null;
                }
                String subjectKey = order.getSubjectKey();
                // The dialog opens only with a non-empty subject key, the same test loadTenderInfo
                // uses. Its submit listener is given this activity.
                if (subjectKey != null && subjectKey.length() != 0) {
                    ConfirmCancelDialog dialog = new ConfirmCancelDialog();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.listener = new OrderSubmitListener(activity);
                    dialog.setArguments(new Bundle());
                    // The dialog is shown with an empty argument bundle, and its tag is the dialog
                    // class's simple name.
                    dialog.show(fragmentManager, ConfirmCancelDialog.class.getSimpleName());
                }
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bind(button, new OnTendersClick());
        TextView textView = ((ActivityLogisticsManagerInfoMainBinding) this.binding).contract.tvAction;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.contract.tvAction");
        // Collapses the contract details when shown, expands them otherwise.
        final class OnActionClick extends Lambda implements Function1 {
            OnActionClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // Visibility 0 (VISIBLE) on the group counts as the expanded state. Collapsing
                // hides the group and the picture list and swaps the label and icon; any other
                // state calls expandContract, which reverses these steps.
                if (ActivityManagerInfoMain.requireBinding(ActivityManagerInfoMain.this).contract.group.getVisibility() == 0) {
                    ActivityManagerInfoMain activity = ActivityManagerInfoMain.this;
                    Group group = ((ActivityLogisticsManagerInfoMainBinding) activity.binding).contract.group;
                    Intrinsics.checkNotNullExpressionValue(group, "mViewBinding.contract.group");
                    group.setVisibility(8);
                    View rvPictures = ((ActivityLogisticsManagerInfoMainBinding) activity.binding).contract.rvPictures;
                    Intrinsics.checkNotNullExpressionValue(rvPictures, "mViewBinding.contract.rvPictures");
                    rvPictures.setVisibility(8);
                    ((ActivityLogisticsManagerInfoMainBinding) activity.binding).contract.tvAction
                            .setText(R.string.order_info_packup1);
                    ((ActivityLogisticsManagerInfoMainBinding) activity.binding).contract.tvAction
                            .setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    // As in expandContract, the drawables are cleared first so the collapse-status
                    // icon is the only one left.
                    DimenUtils.setCompoundDrawable(((ActivityLogisticsManagerInfoMainBinding) activity.binding).contract.tvAction,
                            R.mipmap.icon_collapse_status, 3);
                } else {
                    ActivityManagerInfoMain.this.expandContract();
                }
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bind(textView, new OnActionClick());
    }

    @Override
    public final void initView() {
        // Fits the title bar view to the status bar, then sets up the status bar for this
        // activity.
        StatusBarUtils.fitTitleBar(this, findViewById(R.id.titleBar));
        StatusBarUtils.init(this);
    }

    @Override
    public final void initData() {
        // This is the first load; later loads come through refresh.
        loadTenderInfo();
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled before super.onDestroy, so it stops ticking once the activity
        // ends.
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Empty; it is only held by the static Companion field.
     */
    public static final class Companion {
    }
}
