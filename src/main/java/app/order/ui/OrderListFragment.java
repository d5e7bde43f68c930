/*
 * Shows one status tab of the order list. initArguments stores the tab's menu item, and its status
 * code then selects the request type, the adapter's status groups, the permission key and the
 * status handed to the detail screen. requestData posts a JSON body with search text, type and
 * ticket, and each returned Order becomes an OrderItem. The list reloads on resume, and on an
 * order search event while the tab is resumed. getMenu reads the delegate, so initArguments must
 * have run first.
 */
package app.order.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseListAdapter;
import app.base.LoadType;
import app.event.OrderSearchEvent;
import okhttp3.RequestBody;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import okhttp3.MediaType;
import app.user.UserManager;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zalbetor.apk.model.Order;
import zalbetor.apk.ui.orders.ActivityOrderInfo;
import kotlin.collections.MapsKt;

public final class OrderListFragment extends BaseListAdapter {
    /**
     * Holds the reference for the menu property; getMenu and initArguments pass its only entry to
     * the delegate.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    public static final OrderListCompanion Companion;
    public final v9.a_2 menuDelegate = new v9.a_2<>();

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        properties[0] = new kotlin.jvm.internal.PropertyReference1Impl(OrderListFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/orders/FragmentOrder$TopMenu;", 0);
        $$delegatedProperties = properties;
        Companion = new OrderListCompanion();
    }

    public static final class OrderListCompanion {
    }

    public OrderListFragment() {
        super(OrderListBindingInflater.INSTANCE);
    }

    /**
     * Left empty, so nothing extra is set up for an empty list.
     */
    public final void onInitEmpty() {
    }

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        UserManager.UserManagerHelper userHelper = UserManager.helper;
        // The stored login state; the "not set" marker counts as no state
        Object loginState = UserManager.loginState.getValue();
        // Anything other than a logged-in state returns an empty stream at once, so no
        // request is sent without a ticket.
        if (loginState != UserManager.LoginState.IN) {
            return io.reactivex.Observable.empty();
        }
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        // The search text comes from a static field of OrderStatusFragment, so every tab reads the
        // same value.
        String search = OrderStatusFragment.pendingFilter;
        int type = getMenu().statusCode;
        BillService orderApi = repository.dataSource;
        // The body nests two maps. With search "abc" and status 2 it serializes as
        // {"data":{"search":"abc","type":2},"ticket":...}.
        kotlin.Pair[] body = new kotlin.Pair[2];
        kotlin.Pair[] data = new kotlin.Pair[2];
        data[0] = new kotlin.Pair<>("search", search);
        data[1] = new kotlin.Pair<>("type", Integer.valueOf(type));
        Map dataMap = MapsKt.mapOf(data);
        body[0] = new kotlin.Pair<>("data", dataMap);
        body[1] = new kotlin.Pair<>("ticket", userHelper.getTicket());
        Map bodyMap = MapsKt.mapOf(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderApi.gson.toJson(bodyMap));
        // Responses pass through ErrorMapper in flatMap, stream errors are replaced by
        // ThrowableMapper, and each result is then mapped by BillService.ErrorHandler, all built
        // with the service's context.
        io.reactivex.Observable request = orderApi.api.listOrdersByMobile(requestBody).flatMap(new ErrorMapper<>(orderApi.context));
        io.reactivex.Observable mapped = request.onErrorResumeNext(new ThrowableMapper<>(orderApi.context));
        return mapped.map(new BillService.ErrorHandler(orderApi.context));
    }

    @Override
    public final eu.davidea.flexibleadapter.FlexibleAdapter createAdapter() {
        // The adapter receives the tab's status code, which OrderItem reads to pick the status
        // group, and receives this fragment as the listener object.
        return new OrderAdapter(getMenu().statusCode, this);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        // Null means the list gets no header item.
        return null;
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model) {
        // Every model here must be an Order; any other type throws ClassCastException.
        Order order = (Order) model;
        return new OrderItem(order);
    }

    public final OrderStatusFragment.OrderStatusItem getMenu() {
        return (OrderStatusFragment.OrderStatusItem) this.menuDelegate.a($$delegatedProperties[0]);
    }

    /**
     * Every return to the page reloads the list, so it shows changes made on other screens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        beginRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventOrderSearch(OrderSearchEvent orderSearchEvent) {
        // Events that arrive while this tab is not resumed are ignored; onResume reloads the list
        // anyway when the tab comes back.
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            beginRefresh();
        }
    }

    @Override
    public final boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible listItem) {
        String str;
        // Maps the status code to a permission key: 1 payment, 2 production, 3 delivery, 5
        // receipt, 6 evaluate. Other codes, such as 4, use the empty key.
        if (getMenu().statusCode == 1) {
            str = "transaction_transaction_payment";
        } else if (getMenu().statusCode == 2) {
            str = "transaction_transaction_production";
        } else if (getMenu().statusCode == 3) {
            str = "transaction_transaction_deliverGoods";
        } else if (getMenu().statusCode == 5) {
            str = "transaction_transaction_receipt";
        } else {
            str = getMenu().statusCode == 6 ? "transaction_transaction_evaluate" : "";
        }
        if (!UserManager.UserManagerHelper.canAccess(str)) {
            showToast(zalbetor.apk.R.string.no_permission);
            // Returning true after the toast ends handling without opening the details.
            return true;
        }
        if (listItem instanceof OrderItem) {
            Context context = requireContext();
            Order order = ((OrderItem) listItem).order;
            Integer status = getMenu().statusCode;
            Intent intent = new Intent(context, ActivityOrderInfo.class);
            // The detail screen gets the order and the tab's status code as extras.
            intent.putExtra("order", order);
            if (status != null) {
                intent.putExtra("status", status.intValue());
            }
            startActivity(intent);
        }
        return false;
    }

    @Override
    public final void initRecyclerView(View view) {
        super.initRecyclerView(view);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration spacingDecoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        // Adds a 10 offset around each item, including the left, right and bottom edges of the
        // list.
        spacingDecoration.withOffset(10);
        spacingDecoration.withLeftEdge(true);
        spacingDecoration.withRightEdge(true);
        spacingDecoration.withBottomEdge(true);
        recyclerView.addItemDecoration(spacingDecoration);
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            // Moves the refresh spinner's end position to 80 from the top, but only when the
            // layout exists.
            swipeRefreshLayout.setProgressViewOffset(false, 0, 80);
        }
    }

    @Override
    public final void initArguments(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("menu");
        // A missing menu argument throws NullPointerException here, before the delegate is set.
        Objects.requireNonNull(parcelable);
        OrderStatusFragment.OrderStatusItem menu = (OrderStatusFragment.OrderStatusItem) parcelable;
        this.menuDelegate.b($$delegatedProperties[0], menu);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // EventBus rejects a second registration of the same subscriber, so this check keeps
        // repeated setup from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
