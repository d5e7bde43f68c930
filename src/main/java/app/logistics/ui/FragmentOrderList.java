/*
 * Shows a pageable list of logistics orders for one menu, narrowed by an optional filter.
 * requestData builds the order query from the menu's status and any filter fields, sending dates
 * as formatted strings. A FilterEvent from EventBus replaces the filter and refreshes, but only
 * while the fragment is resumed. Every resume also triggers a refresh. EventBus registration
 * happens in initListeners and is undone in onDestroy. A top button appears through a scroll
 * listener and, when tapped, returns the list to its first item.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.EmptyView;

import app.base.BaseBindingFragment;
import app.base.BaseListAdapter;
import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.binding.SimpleRecycleviewBarBinding;
import app.collections.SubjectRepository;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.user.UserManager;
import click.ClickBinder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import kotlin.ResultKt;

public final class FragmentOrderList extends ViewBindingAdapter<LogisticsOrder, SimpleRecycleviewBarBinding> {
    /**
     * Holds one property reference for menu, the key passed on every menuDelegate call.
     */
    public static final KProperty<Object>[] menuProperties;
    public static final Companion Companion;
    /**
     * Stays null until a FilterEvent arrives while the fragment is resumed. While it is null,
     * requestData sends null for every filter argument.
     */
    public FilterBottomSheet.FilterParams filter;
    // Holds the menu taken from the fragment arguments.
    public final v9.a_2 menuDelegate = new v9.a_2<>();
    /**
     * Formats each end of the date range as a 24-hour time with seconds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(FragmentOrderList.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/logistics/ActivityOrder$TopMenu;", 0);

        kPropertyArr[0] = reference;
        menuProperties = kPropertyArr;
        Companion = new Companion();
    }

    public FragmentOrderList() {
        super(Inflater.INSTANCE);
    }

    /**
     * Casts the fragment's binding and throws if it is null, so callers must run while the view
     * exists.
     */
    public static final SimpleRecycleviewBarBinding requireBinding(FragmentOrderList fragmentOrderList) {
        ViewBinding binding = fragmentOrderList.binding;
        Intrinsics.checkNotNull(binding);
        return (SimpleRecycleviewBarBinding) binding;
    }

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        FilterBottomSheet.FilterParams filterParams = this.filter;
        Integer noStatus = null;
        String startTime;
        // A date is sent only when both the filter and that date are set. A filter with only a
        // start date sends a startTime and a null endTime.
        if ((filterParams != null ? filterParams.startDate : null) == null) {
            startTime = null;
        } else {
            DateFormat format = this.dateFormat;
            Intrinsics.checkNotNull(filterParams);
            Calendar calendar = filterParams.startDate;
            Intrinsics.checkNotNull(calendar);
            startTime = format.format(calendar.getTime());
        }
        FilterBottomSheet.FilterParams filterParams2 = this.filter;
        String endTime;
        if ((filterParams2 != null ? filterParams2.endDate : null) == null) {
            endTime = null;
        } else {
            DateFormat format2 = this.dateFormat;
            Intrinsics.checkNotNull(filterParams2);
            Calendar calendar2 = filterParams2.endDate;
            Intrinsics.checkNotNull(calendar2);
            endTime = format2.format(calendar2.getTime());
        }
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        // The menu's status is always sent. The filter's own status is a separate argument and may
        // be null.
        Integer menuStatus = ((ActivityOrder.OrderMenu) menuDelegate.a(menuProperties[0])).status;
        FilterBottomSheet.FilterParams filterParams3 = this.filter;
        String orderCode = filterParams3 != null ? filterParams3.orderCode : null;
        String carNo = filterParams3 != null ? filterParams3.carNo : null;
        Integer filterStatus = filterParams3 != null ? filterParams3.status : noStatus;
        BillService source = repository.dataSource;
        // The error chain matches the money list: ErrorMapper is flat-mapped onto each response,
        // ThrowableMapper swaps an error for its stream, and ErrorHandler maps each result.
        io.reactivex.Observable request = source.api.listSolicitOrders(UserManager.helper.getTicket(), menuStatus, startTime, endTime, orderCode, carNo, filterStatus).flatMap(new ErrorMapper<>(source.context));
        io.reactivex.Observable observable = request.onErrorResumeNext(new ThrowableMapper<>(source.context));
        return observable.map(new BillService.ErrorHandler(source.context));
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(LogisticsOrder o) {
        LogisticsOrder logisticsOrder = (LogisticsOrder) o;
        Intrinsics.checkNotNullParameter(logisticsOrder, "model");
        // Each list item keeps the current menu beside its order.
        return new LogisticsOrderItem3(logisticsOrder, (ActivityOrder.OrderMenu) menuDelegate
.a(menuProperties[0]));
    }

    @Override
    public final void initEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EmptyView emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        this.emptyView = emptyView;
        Intrinsics.checkNotNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        EmptyViewHelper.create(getAdapter(), this.emptyView);
    }

    @Override
    public final boolean onItemClick(int i, eu.davidea.flexibleadapter.items.IFlexible listItem) {
        // Only LogisticsOrderItem3 taps open the detail screen; any other item returns false.
        if (listItem instanceof LogisticsOrderItem3) {
            Context context = requireContext();
            LogisticsOrder order = ((LogisticsOrderItem3) listItem).order;
            ActivityOrder.OrderMenu menu = (ActivityOrder.OrderMenu) menuDelegate.a(menuProperties[0]);
            Intent intent = new Intent(context, ActivityOrderInfo.class);
            // A null order is left out of the intent, while the menu is always added.
            if (order != null) {
                intent.putExtra("order", order);
            }
            intent.putExtra("menu", menu);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume launches a coroutine on the lifecycle scope. It runs once the fragment is
        // resumed and calls beginRefresh, so the list reloads whenever the page returns.
        @DebugMetadata(c = "zalbetor.apk.ui.mine.logistics.FragmentOrder$onResume$1", f = "FragmentOrder.kt", l = {}, m = "invokeSuspend")
        final class ReloadOnResume extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the result passed in carries a failure.
                ResultKt.throwOnFailure(result);
                BaseListAdapter fragment = FragmentOrderList.this;
                Companion companion = FragmentOrderList.Companion;
                fragment.beginRefresh();
                return Unit.INSTANCE;
            }

            public ReloadOnResume(Continuation<? super ReloadOnResume> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // Makes a new instance for each launch and ignores the incoming value.
                return (Continuation<Unit>) (Continuation) new ReloadOnResume((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Creates a fresh instance and runs its body at once with Unit.
                return ((ReloadOnResume) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ReloadOnResume(null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFilterChanged(FilterEvent filterEvent) {
        Intrinsics.checkNotNullParameter(filterEvent, "event");
        // An event that arrives while the fragment is not resumed is dropped rather than stored,
        // so that page keeps its old filter.
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            this.filter = filterEvent.filter;
            beginRefresh();
        }
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // EventBus throws when the same subscriber registers twice. This check lets initListeners
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        requireBinding(this).recyclerView.addOnScrollListener(new ScrollVisibilityListener(this));
        ImageView topImage = requireBinding(this).topImage;
        Intrinsics.checkNotNullExpressionValue(topImage, "mViewBinding.ivTop");
        // Scrolls back to the top and hides the button.
        final class TopImageClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                BaseBindingFragment fragment = FragmentOrderList.this;
                Companion companion = FragmentOrderList.Companion;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SimpleRecycleviewBarBinding) binding).recyclerView.scrollToPosition(0);
                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((SimpleRecycleviewBarBinding) binding2).topImage.setVisibility(8);
                return Unit.INSTANCE;
            }

            public TopImageClick() {
                super(1);
            }
        }
        ClickBinder.bind(topImage, new TopImageClick());
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view);
        View view2 = requireBinding(this).topImage;
        Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.ivTop");
        // The top button starts hidden; 8 is View.GONE.
        view2.setVisibility(8);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        return null;
    }

    @Override
    public final void initRecyclerView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initRecyclerView(view);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        // Puts a 10 dp gap around every item, outer list edges included.
        decoration.withOffset(10);
        decoration.withEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void onDestroy() {
        // This pairs with the registration in initListeners. Events that arrive before this point
        // still pass through the resumed check in onEventFilterChanged.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void initArguments(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("menu");
        // The menu argument is required, and a missing one throws here.
        Intrinsics.checkNotNull(parcelable);
        ActivityOrder.OrderMenu menu = (ActivityOrder.OrderMenu) parcelable;
        menuDelegate.b(menuProperties[0], menu);
    }

    @Override
    public final void initData() {
    }

    public static final class Companion {
    }

    /**
     * Carries new filter parameters to onEventFilterChanged through EventBus.
     */
    public static final class FilterEvent {
        public final FilterBottomSheet.FilterParams filter;

        public FilterEvent(FilterBottomSheet.FilterParams filterParams) {
            // A null filter is rejected when the event is built.
            Intrinsics.checkNotNullParameter(filterParams, "fillter");
            this.filter = filterParams;
        }
    }

    public static final class Inflater extends Lambda<SimpleRecycleviewBarBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, SimpleRecycleviewBarBinding> {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(3);

        }

        @Override
        public final SimpleRecycleviewBarBinding invoke(LayoutInflater inflater, ViewGroup group, Boolean attach) {
            boolean booleanValue = attach;
            // A null inflater is rejected; group and attach go unchanged to inflate.
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return SimpleRecycleviewBarBinding.inflate(inflater, group, booleanValue);
        }
    }
}
