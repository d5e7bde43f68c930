/*
 * Shows a pageable list of money-support records for the menu passed in the fragment's arguments.
 * loadData requests the records whose pay status matches that menu. createItemModel wraps each
 * record with the menu as a MoneySupportItem. Tapping an item opens a detail screen carrying the
 * same record and menu. restoreMenu reads the menu back from a Bundle and passes it to
 * menuDelegate, and the other methods read it from there.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.EmptyView;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.binding.SimpleRecycleviewBinding;
import app.collections.SubjectRepository;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.user.UserManager;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMoneySupport;
import zalbetor.apk.ui.mine.logistics.ActivityMoney;
import zalbetor.apk.ui.mine.logistics.ActivityMoneyMainProviderInfo;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

public final class FragmentMoneyList extends MoneyListPage {

    /**
     * Holds one property reference for menu, which is the key passed on every menuDelegate call in
     * this class.
     */
    public static final KProperty<Object>[] menuProperties;
    public static final Companion Companion;

    // Holds the menu taken from the fragment arguments.
    public final v9.a_2 menuDelegate = new v9.a_2<>();

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(FragmentMoneyList.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/logistics/ActivityMoney$TopMenu;", 0);
        properties[0] = reference;
        menuProperties = properties;
        Companion = new Companion();
    }

    public FragmentMoneyList() {
        // The Inflater singleton is given to the base class to build this page's
        // SimpleRecycleviewBinding.
        super(Inflater.INSTANCE);
    }

    @Override
    public final io.reactivex.Observable loadData(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.Companion.getInstance(requireContext());
        String payStatus = ((ActivityMoney.TopMenu) menuDelegate.a(menuProperties[0])).status;
        // A null status fails this Kotlin check before any request is made.
        Intrinsics.checkNotNullParameter(payStatus, "payStatus");
        BillService source = repository.billService;
        source.getClass();
        // ErrorMapper is flat-mapped onto each response. ThrowableMapper then replaces a stream
        // error with the stream it returns, and ErrorHandler maps each final value.
        io.reactivex.Observable request = source.api.listSolicitSubjectPayStats(UserManager.Companion.getTicket(), payStatus).flatMap(new ErrorMapper<>(source.context));
        io.reactivex.Observable observable = request.onErrorResumeNext(new ThrowableMapper<>(source.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(source.context);
        return observable.map(mapper);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible createItemModel(Object o) {
        LogisticsMoneySupport model = (LogisticsMoneySupport) o;
        Intrinsics.checkNotNullParameter(model, "model");
        // Each list model carries the current menu beside its record.
        return new MoneySupportItem(model, (ActivityMoney.TopMenu) menuDelegate.a(menuProperties[0]));
    }

    @Override
    public final void initEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EmptyView emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        this.emptyView = emptyView;
        // Throws if the layout has no list_empty_view.
        Intrinsics.checkNotNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        // EmptyViewHelper ties the empty view's visibility to whether the adapter has items.
        EmptyViewHelper.create(this.getAdapter(), this.emptyView);
    }

    @Override
    public final boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible item) {
        // Only MoneySupportItem taps are handled; any other item returns false.
        if (item instanceof MoneySupportItem) {
            ActivityMoneyMainProviderInfo.Companion companion = ActivityMoneyMainProviderInfo.Companion;
            Context context = requireContext();
            LogisticsMoneySupport support = ((MoneySupportItem) item).support;
            ActivityMoney.TopMenu menu = (ActivityMoney.TopMenu) menuDelegate.a(menuProperties[0]);
            companion.getClass();
            Intrinsics.checkNotNullParameter(support, "data");
            Intent intent = new Intent(context, ActivityMoneyMainProviderInfo.class);
            // The detail screen gets the record under Data and the menu under menu.
            intent.putExtra("Data", support);
            intent.putExtra("menu", menu);
            startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createFooter() {
        return null;
    }

    @Override
    public final void setupRecycler(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupRecycler(view);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        // Puts a 10 dp gap around every item, outer list edges included.
        decoration.withOffset(10);
        decoration.withEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void restoreMenu(Bundle bundle) {
        Parcelable p = bundle.getParcelable("menu");
        // The menu argument is required, and a missing one throws here.
        Intrinsics.checkNotNull(p);
        ActivityMoney.TopMenu menu = (ActivityMoney.TopMenu) p;
        menuDelegate.b(menuProperties[0], menu);
    }

    public static final class Companion {
    }

    public static final class Inflater extends kotlin.jvm.internal.Lambda<SimpleRecycleviewBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, SimpleRecycleviewBinding> {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(3);
        }

        @Override
        public final SimpleRecycleviewBinding invoke(LayoutInflater inflater, ViewGroup group, Boolean attach) {
            boolean booleanValue = attach;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // A null inflater is rejected; group and attach go unchanged to inflate.
            return SimpleRecycleviewBinding.inflate(inflater, group, booleanValue);
        }
    }
}
