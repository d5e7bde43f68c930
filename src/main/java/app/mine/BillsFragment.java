/*
 * Lists the user's bills, one row per BillModel. The TopMenu passed in under the "menu" argument
 * supplies an id. requestData posts an empty data map plus the user's ticket to
 * listConsumeRecordByMobile, and the reply runs through the error mappers and a BillFilter built
 * from that id. Rows come from BillItemAdapter, a custom layout shows when the list is empty, and
 * there is no header row.
 */
package app.mine;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.collections.SubjectRepository;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.items.BillItemAdapter;
import app.remote.api.BillFilter;
import app.remote.api.BillService;
import app.user.UserManager;

import com.zalroro.baselibrary.view.EmptyView;

import okhttp3.RequestBody;

import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import zalbetor.apk.R;
import zalbetor.apk.model.BillModel;
import zalbetor.apk.ui.mine.ActivityBills;
import kotlin.collections.MapsKt;

public final class BillsFragment extends ViewBindingAdapter<BillModel, app.binding.SimpleRecycleviewBinding> {
    /**
     * Property reference used as the key when this fragment's menu is stored in and read from
     * menu$delegate.
     */
    public static final KProperty<Object>[] menuDelegates = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(BillsFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/ActivityBills$TopMenu;", 0)};

    public static final Companion Companion = new Companion();

    public final v9.a_2 menu$delegate = new v9.a_2<>();

    public static final class Companion {
    }

    public BillsFragment() {
        super(BillsInflateFunction.INSTANCE);
    }

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.Companion.getInstance(requireContext());
        // Takes the TopMenu from the delegate under the same key that initArguments uses, so the
        // arguments must be set before any load is requested.
        int num = ((ActivityBills.TopMenu) menu$delegate.a(menuDelegates[0])).id;
        BillService dataSource = repository.dataSource;
        // Request body: {"data": ..., "ticket": ...}
        Pair[] pairs = new Pair[2];
        Map request = kotlin.collections.MapsKt.emptyMap();
        pairs[0] = new Pair<>("data", request);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map map = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(map));
        // A successful call is flat-mapped through ErrorMapper, and onErrorResumeNext swaps any
        // error for the observable that ThrowableMapper returns.
        io.reactivex.Observable observable = dataSource.api.listConsumeRecordByMobile(body).flatMap(new ErrorMapper<>(dataSource.context));
        io.reactivex.Observable joined = observable.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
        BillService.ErrorHandler messageMapper = new BillService.ErrorHandler(dataSource.context);
        io.reactivex.Observable mapped = joined.map(messageMapper);
        BillFilter filter = new BillFilter(num);
        // The last map applies BillFilter, built with the menu id, so each tab gets its results
        // from the same call made with the same body.
        return mapped.map(filter);
    }

    @Override
    public final void initArguments(Bundle bundle) {
        // The bundle must hold a TopMenu under "menu", because the value is cast to TopMenu before
        // it is stored.
        Parcelable parcelable = bundle.getParcelable("menu");
        menu$delegate.b(menuDelegates[0], (ActivityBills.TopMenu) parcelable);
    }

    @Override
    public final void initEmptyView(View view) {
        this.emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        EmptyView emptyView = this.emptyView;
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        // Links the adapter to the empty view so the custom layout follows whether the list has
        // any items.
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), this.emptyView);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(BillModel t) {
        return new BillItemAdapter(t);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        // Returning null means no header item is added above the bills.
        return null;
    }
}
