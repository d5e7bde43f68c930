/*
 * Shows a refreshable list of logistics records for one top menu, requested from the remote
 * BillService with the menu's menuType and five filter values. The menu comes from the "menu"
 * argument in initArguments and is passed to menuHolder.b. requestData, convertItem and
 * onItemClick each obtain it again from menuHolder.a and cast it to ActivityManager.TopMenu. The
 * filter fields are replaced whenever an ActivityManager.FilterEvent arrives on the default
 * EventBus, which also triggers refresh, and every onResume schedules a refresh as well. Tapping a
 * row opens ActivityManagerInfoMain with the row's model and the menu.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.collections.SubjectRepository;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import app.remote.api.ThrowableMapper;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.remote.api.BillService;
import decoration.SpacingDecoration;
import app.remote.api.ErrorMapper;
import app.user.UserManager;

import org.greenrobot.eventbus.ThreadMode;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogisticsManagerFragment extends ViewBindingAdapter {

    /**
     * Holds the single delegated property, menu, built in the static block; index 0 is the key
     * passed to both menuHolder.a and menuHolder.b.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion = new Companion();

    public final v9.a_2 menuHolder = new v9.a_2<>();

    // for later query
    public String filterStatus;
    /**
     * Like filterStatus, this field and the three below stay null until the first filter event, so
     * the first request sends null for all five.
     */
    public String filterStartTime;
    public String filterEndTime;
    public String filterKeyword;
    public String filterType;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        properties[0] = new kotlin.jvm.internal.PropertyReference1Impl(LogisticsManagerFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/logistics/ActivityManager$TopMenu;", 0);
        $$delegatedProperties = properties;
    }

    public LogisticsManagerFragment() {
        super(FragmentManagerSupport.InflateFunction.INSTANCE);
    }

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.Companion.getInstance(requireContext());
        // loadType is not used: every load sends the same query, built from the user ticket, this
        // menuType and the current filter fields.
        int menuType = ((ActivityManager.TopMenu) menuHolder.a($$delegatedProperties[0])).menuType;
        BillService remote = repository.dataSource;
        // Each raw response goes through flatMap with an ErrorMapper built from the data source's
        // context.
        io.reactivex.Observable request = remote.api.querySolicitAllQuoteInfo(UserManager.INSTANCE.getTicket(), menuType, filterStatus, filterStartTime, filterEndTime, filterKeyword, filterType).flatMap(new ErrorMapper<>(remote.context));
        // onErrorResumeNext hands any error, whether from the call or from ErrorMapper, to
        // ThrowableMapper and continues with the observable it returns.
        io.reactivex.Observable handled = request.onErrorResumeNext(new ThrowableMapper<>(remote.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(remote.context);
        // The map runs after error recovery, so BillService.ErrorHandler also sees values that
        // come from ThrowableMapper.
        return handled.map(mapper);
    }

    @Override
    public final IFlexible convertItem(Object o) {
        // Each list element must be a LogisticsMain or the cast throws; it is paired with the
        // current menu in a LogisticsItem.
        LogisticsMain model = (LogisticsMain) o;
        ActivityManager.TopMenu menu = (ActivityManager.TopMenu) menuHolder.a($$delegatedProperties[0]);
        return new LogisticsItem(model, menu);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible item) {
        // Only LogisticsItem rows open the detail screen; any other item returns false.
        if (item instanceof LogisticsItem) {
            Context context = requireContext();
            LogisticsMain data = ((LogisticsItem) item).model;
            ActivityManager.TopMenu menu = (ActivityManager.TopMenu) menuHolder.a($$delegatedProperties[0]);
            Intent intent = new Intent(context, ActivityManagerInfoMain.class);
            // The detail screen receives the row's model under "data" and the current menu under
            // "menu".
            intent.putExtra("data", data);
            intent.putExtra("menu", menu);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public final IFlexible<?> createHeaderItem() {
        return null;
    }

    @Override
    public final void initRecyclerView(View view) {
        super.initRecyclerView(view);
        RecyclerView recyclerView = getRecyclerView();
        SpacingDecoration decoration = new SpacingDecoration(requireContext());
        decoration.setSpace(10);
        decoration.includeEdge();
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void initEmptyView(View view) {
        // Uses the layout's list_empty_view, showing layout_list_empty, and passes it with the
        // adapter to EmptyViewHelper.create.
        emptyView = view.findViewById(R.id.list_empty_view);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        EmptyViewHelper.create(getAdapter(), emptyView);
    }

    @Override
    public final void initArguments(Bundle bundle) {
        // The menu argument is required: checkNotNull throws if the bundle holds no "menu"
        // parcelable.
        Parcelable parcelable = bundle.getParcelable("menu");
        Intrinsics.checkNotNull(parcelable);
        ActivityManager.TopMenu menu = (ActivityManager.TopMenu) parcelable;
        menuHolder.b($$delegatedProperties[0], menu);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {
        super.initData();
        // EventBus throws when the same subscriber registers twice, so the isRegistered check
        // keeps repeated initData calls from failing.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // Unregistering here stops EventBus from holding on to a destroyed fragment or delivering
        // filter events to it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Coroutine body for the refresh on resume: it rethrows a failed result, then calls
        // refresh on the enclosing fragment.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "zalbetor.apk.ui.mine.logistics.FragmentManagerMain$onResume$1", f = "FragmentManagerMain.kt", l = {}, m = "invokeSuspend")
        final class RefreshOnResume extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

            public RefreshOnResume(kotlin.coroutines.Continuation<? super RefreshOnResume> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                LogisticsManagerFragment.this.refresh();
                return Unit.INSTANCE;
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshOnResume((kotlin.coroutines.Continuation) completion);
            }

            // Builds a fresh instance and runs its body at once, with Unit as the result.
            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((RefreshOnResume) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
        // launchWhenResumed starts the body only once the lifecycle is resumed, so each onResume
        // leads to one refresh.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new RefreshOnResume(null));
        super.onResume();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFilterChanged(ActivityManager.FilterEvent event) {
        // All five values are copied as they arrive, so a null in the event clears the stored
        // filter before refresh reloads the list.
        filterStatus = event.status;
        filterStartTime = event.startTime;
        filterEndTime = event.endTime;
        filterKeyword = event.keyword;
        filterType = event.type;
        refresh();
    }

    public static final class Companion {

    }

}
