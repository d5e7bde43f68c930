/*
 * Lists the purchases for one menu status. initArguments stores the ActivityPurchases.MenuItem
 * from the "menu" argument, and requestData, convertItem and onItemClick all read its status back
 * through the same holder. requestData fetches purchases for that status, and each result becomes
 * a PurchaseItem that carries the status. Tapping an item opens ActivityPurchaseInfo with that
 * purchase and status. The view comes from SimpleRecyclerInflater, and the base recycler setup
 * only gets extra spacing.
 */
package app.purchase;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.LoadType;
import app.base.ViewBindingAdapter;
import app.collections.SubjectRepository;
import app.user.UserManager;
import app.items.PurchaseItem;
import app.remote.api.ErrorMapper;
import app.remote.api.BillService;
import app.remote.api.ThrowableMapper;

import com.zalroro.baselibrary.view.EmptyView;

import java.text.NumberFormat;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchases;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesFragment extends ViewBindingAdapter {
    /**
     * A single descriptor, used at index 0 in every a and b call on menuProperty.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    /**
     * Companion is empty, so this class offers no factory. The arguments Bundle still needs a
     * "menu" parcelable for initArguments.
     */
    public static final Companion Companion;
    public final v9.a_2 menuProperty = new v9.a_2<>();

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl menuReference = new kotlin.jvm.internal.PropertyReference1Impl(PurchasesFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/purchase/ActivityPurchases$TopMenu;", 0);
        properties[0] = menuReference;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    public PurchasesFragment() {
        // Uses the generic recycler layout binding built by SimpleRecyclerInflater.
        super(SimpleRecyclerInflater.INSTANCE);
    }

    @Override
    public final io.reactivex.Observable requestData(LoadType loadType) {
        // Uses the same error pipeline as the purchase goods request, but keyed by the user ticket
        // and the menu's status instead of a line key.
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        int status = ((ActivityPurchases.MenuItem) this.menuProperty.a(delegatedProperties[0])).status;
        BillService remote = repository.dataSource;
        io.reactivex.Observable observable = remote.api.listSupplyPurchases(UserManager.helper.getTicket(), status).flatMap(new ErrorMapper<>(remote.context));
        io.reactivex.Observable joined = observable.onErrorResumeNext(new ThrowableMapper<>(remote.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(remote.context);
        return joined.map(mapper);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model) {
        Purchases purchases = (Purchases) model;
        Intrinsics.checkNotNullParameter(purchases, "model");
        // Passes the menu's status with each purchase, so every PurchaseItem carries both values.
        return new PurchaseItem(purchases, ((ActivityPurchases.MenuItem) this.menuProperty.a(delegatedProperties[0])).status);
    }

    @Override
    public final void initEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        emptyView = (EmptyView) view.findViewById(R.id.list_empty_view);
        EmptyView emptyView = this.emptyView;
        Intrinsics.checkNotNull(emptyView);
        // Shows the generic empty layout while the adapter has no items.
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), emptyView);
    }

    @Override
    public final void initRecyclerView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Keeps the base setup and only adds spacing: an offset of 10 on the left, right and
        // bottom edges, with the top edge left unset.
        super.initRecyclerView(view);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        decoration.withOffset(10);
        decoration.withLeftEdge(true);
        decoration.withRightEdge(true);
        decoration.withBottomEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem() {
        return null;
    }

    @Override
    public final boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible listItem) {
        // Any item other than a PurchaseItem returns false, so the click is not consumed.
        if (!(listItem instanceof PurchaseItem)) {
            return false;
        }
        // Opens the detail screen with the tapped purchase and the current menu status, then
        // returns true to consume the click.
        startActivity(ActivityPurchaseInfo.IntentFactory.newIntent(requireContext(), ((PurchaseItem) listItem).purchases, ((ActivityPurchases.MenuItem) this.menuProperty.a(delegatedProperties[0])).status));
        return true;
    }

    @Override
    public final void initArguments(Bundle bundle) {
        // A missing "menu" argument throws at checkNotNull, and a parcelable that is not a
        // MenuItem throws ClassCastException.
        Parcelable parcelable = bundle.getParcelable("menu");
        Intrinsics.checkNotNull(parcelable);
        this.menuProperty.b(delegatedProperties[0], (ActivityPurchases.MenuItem) parcelable);
    }
}
