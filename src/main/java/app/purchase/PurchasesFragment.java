package app.purchase;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.c1;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.collections.SubjectRepository;
import app.user.UserManager;
import app.items.PurchaseItem;
import app.net.ErrorMapper;
import app.remote.PurchaseRemote;
import app.rx.ThrowableMapper;

import com.zalroro.baselibrary.view.EmptyView;

import java.text.NumberFormat;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchases;

/**
 * List of the user's purchases for one top-menu tab; the tab's status picks both the request and
 * the item look.
 */
public final class PurchasesFragment extends ViewBindingAdapter {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public final v9.a_2 menuProperty = new v9.a_2<>();

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl menuReference = new kotlin.jvm.internal.PropertyReference1Impl(PurchasesFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/purchase/ActivityPurchases$TopMenu;");
        u9.r_2.a.getClass();
        properties[0] = menuReference;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    public PurchasesFragment() {
        super(SimpleRecyclerInflater.INSTANCE);
    }

    @Override
    public final io.reactivex.Observable createLoader(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.Companion.getInstance(p0());
        // The status comes from the menu argument, so that argument must be restored before
        // loading.
        int status = ((ActivityPurchases.TopMenu) this.menuProperty.a(delegatedProperties[0])).status;
        PurchaseRemote remote = repository.remote;
        io.reactivex.Observable observable = remote.api.getMyPurchases(UserManager.INSTANCE.getToken(), status).h(new ErrorMapper<>(remote.context));
        y8.x joined = c1.i(observable, observable, new ThrowableMapper<>(remote.context));
        PurchaseRemote.ResponseMapper mapper = new PurchaseRemote.ResponseMapper(remote.context);
        return new y8.d0_2<>(joined, mapper);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible createItem(Object model) {
        Purchases purchases = (Purchases) model;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchases, "model");
        // Each item gets the same tab status as the request that loaded it.
        return new PurchaseItem(purchases, ((ActivityPurchases.TopMenu) this.menuProperty.a(delegatedProperties[0])).status);
    }

    @Override
    public final void initEmptyView(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        mEmptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        EmptyView emptyView = mEmptyView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.c(getAdapter(), mEmptyView);
    }

    @Override
    public final void initRecyclerView(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The base setup runs first, then a 10-unit spacing decoration is added on top.
        super.initRecyclerView(view);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(p0());
        decoration.i(10);
        decoration.f = true;
        decoration.h = true;
        decoration.i = true;
        recyclerView.g(decoration);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> getHeaderItem() {
        return null;
    }

    @Override
    public final boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible listItem) {
        // Clicks on any row other than a purchase are not handled here and return false.
        if (!(listItem instanceof PurchaseItem)) {
            return false;
        }
        NumberFormat format = ActivityPurchaseInfo.NUMBER_FORMAT;
        startActivity(ActivityPurchaseInfo.IntentFactory.newIntent(p0(), ((PurchaseItem) listItem).purchases, ((ActivityPurchases.TopMenu) this.menuProperty.a(delegatedProperties[0])).status));
        return true;
    }

    @Override
    public final void restoreArguments(Bundle bundle) {
        // The "menu" argument is required; a missing one throws before any load that needs the
        // status.
        Parcelable parcelable = bundle.getParcelable("menu");
        kotlin.jvm.internal.Intrinsics.checkNotNull(parcelable);
        this.menuProperty.b(delegatedProperties[0], (ActivityPurchases.TopMenu) parcelable);
    }
}
