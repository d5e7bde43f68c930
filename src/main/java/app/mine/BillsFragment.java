package app.mine;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.c1;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.collections.SubjectRepository;
import app.errors.ErrorMapper;
import app.errors.ThrowableMapper;
import app.items.BillItemAdapter;
import app.list.ListUtils;
import app.remote.api.BillFilter;
import app.remote.api.BillListRequest;
import app.remote.api.BillService;
import app.remote.api.ResultMapper;
import app.user.UserManager;

import com.zalroro.baselibrary.view.EmptyView;

import ha.a0_2;
import okhttp3.RequestBody;

import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import y8.d0_2;
import y8.v_2;
import y8.x;

import zalbetor.apk.R;
import zalbetor.apk.model.BillModel;
import zalbetor.apk.ui.mine.ActivityBills;

/**
 * Bill list for one top-menu entry, read from the "menu" argument before any data is loaded.
 */
public final class BillsFragment extends ViewBindingAdapter {
    public static final KProperty<Object>[] menuDelegates = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(BillsFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/ActivityBills$TopMenu;")};

    public static final Companion Companion = new Companion();

    public final v9.a_2 menu$delegate = new v9.a_2<>();

    public static final class Companion {
    }

    public BillsFragment() {
        super(BillsInflateFunction.INSTANCE);
    }

    @Override
    public final io.reactivex.Observable createDataSource(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.Companion.getInstance(requireContext());
        // Throws if readArguments has not stored a menu yet, so the arguments must be read before
        // the first load.
        int num = ((ActivityBills.TopMenu) menu$delegate.a(menuDelegates[0])).id;
        BillService dataSource = repository.dataSource;
        // Request body: {"data": ..., "ticket": ...}
        Pair[] pairs = new Pair[2];
        BillListRequest request = BillListRequest.INSTANCE;
        pairs[0] = new Pair<>("data", request);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        // Both keys are always set; a missing ticket still goes out under "ticket".
        Map map = l9.n.Z(pairs);
        RequestBody body = a0_2.c(ha.s_2.b("application/json; charset=utf-8"), dataSource.gson.f(map));
        io.reactivex.Observable observable = dataSource.api.fetchBills(body).h(new ErrorMapper<>(dataSource.context));
        // Server and transport errors are mapped before the message mapping runs.
        x joined = c1.i(observable, observable, new ThrowableMapper<>(dataSource.context));
        BillService.MessageMapper messageMapper = new BillService.MessageMapper(dataSource.context);
        d0_2 mapped = new d0_2<>(joined, messageMapper);
        BillFilter filter = new BillFilter(num);
        // Keeps only the bills matching the selected menu id.
        ResultMapper resultMapper = new ResultMapper(1, filter);
        return new v_2<>(mapped, resultMapper);
    }

    @Override
    public final void readArguments(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("menu");
        // A bundle without "menu" stores null, which the cast lets through.
        menu$delegate.b(menuDelegates[0], (ActivityBills.TopMenu) parcelable);
    }

    @Override
    public final void initView(View view) {
        this.emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        EmptyView emptyView = this.emptyView;
        // Shows the list-empty layout in place of the default empty view.
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        ListUtils.setEmptyView(getRecyclerView(), this.emptyView);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible createItem(Object t) {
        return new BillItemAdapter((BillModel) t);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createFooter() {
        // No footer row, so the list has no load-more item.
        return null;
    }
}
