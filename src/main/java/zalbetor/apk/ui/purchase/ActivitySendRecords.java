/*
 * List screen of send records for one purchase, built on BaseListActivity. initArgs stores the
 * Purchases from the launch Bundle in a PropertyDelegate, and createRequest reads its key back to
 * build the request that fetches the records with the current account token. Each returned model
 * becomes a SendRecordeItem through createItem, no header item is supplied, and an EmptyView using
 * the empty layout is wired to the list adapter. initRecyclerView keeps the base setup and adds
 * one item decoration.
 */
package zalbetor.apk.ui.purchase;

import a7.s_2;
import a7.y;

import account.AccountManager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.e_2;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListActivity;

import com.zalroro.baselibrary.view.EmptyView;

import data.DataManager;

import delegate.PropertyDelegate;

import items.SendRecordeItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import n6.j_2;

import r7.l_2;

import repository.PurchaseRepository;

import response.ResponseMapper;

import transform.RequestTransformer;

import zalbetor.apk.R;
import zalbetor.apk.model.PurchaseGoodsSendRecorde;
import zalbetor.apk.model.Purchases;

public final class ActivitySendRecords extends BaseListActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {}

    /**
     * Holds the Purchases from the Bundle; its key chooses which records createRequest fetches.
     */
    public final PropertyDelegate purchasesDelegate = new PropertyDelegate();
    public static final KProperty<Object>[] delegatedProperties;

    static  {
        delegatedProperties = new KProperty[]{new l_2(ActivitySendRecords.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;")};
    }

    public ActivitySendRecords() {
        super(ActivitySendRecordsBindingInflater.INSTANCE);
    }

    @Override // BaseListActivity
    public void initArgs(Bundle bundle) {
        // A missing "Purchases" entry makes checkNotNull throw before anything is stored.
        Parcelable parcelable = bundle.getParcelable("Purchases");
        Intrinsics.checkNotNull(parcelable);
        this.purchasesDelegate.setValue(delegatedProperties[0], (Purchases) parcelable);
    }

    @Override // BaseListActivity
    public void initView() {
        initToolbar();
        setTitle(R.string.send_history);
    }

    @Override // BaseListActivity
    public j_2 createRequest(BaseListActivity.PageInfo pageInfo) {
        DataManager dataManager = DataManager.Companion.getInstance(this);
        // A null key makes the check on the next line throw, so no request is built.
        String key = ((Purchases) this.purchasesDelegate.getValue(delegatedProperties[0])).getKey();
        Intrinsics.checkNotNullParameter(key, "key");
        PurchaseRepository purchaseRepository = dataManager.purchaseRepository;
        purchaseRepository.getClass();
        // The request carries the token from AccountManager and the purchase key, and its response
        // goes through a ResponseMapper bound to the repository context.
        j_2 observable = purchaseRepository.api.getSendRecords(AccountManager.INSTANCE.getToken(), key).h(new ResponseMapper<>(purchaseRepository.context));
        // The mapped request is combined with a RequestTransformer and then paired with a
        // ResponseHandler; both use the same repository context.
        s_2 transformed = e_2.b(observable, observable, new RequestTransformer<>(purchaseRepository.context));
        PurchaseRepository.ResponseHandler handler = new PurchaseRepository.ResponseHandler(purchaseRepository.context);
        return new y<>(transformed, handler);
    }

    @Override // BaseListActivity
    public k6.c createItem(Object obj) {

        // The cast assumes the list holds PurchaseGoodsSendRecorde models; any other type fails
        // with ClassCastException.
        PurchaseGoodsSendRecorde purchaseGoodsSendRecorde = (PurchaseGoodsSendRecorde) obj;
        Intrinsics.checkNotNullParameter(purchaseGoodsSendRecorde, "model");
        return new SendRecordeItem(purchaseGoodsSendRecorde);
    }

    @Override // BaseListActivity
    public k6.c<?> createHeaderItem() {
        // Returns null, so no header item is created for this list.
        return null;
    }

    @Override // BaseListActivity
    public void initEmptyView() {
        EmptyView view = (EmptyView) findViewById(R.id.list_empty_view);
        // Stores the found view in the inherited emptyView field before configuring it;
        // checkNotNull throws if the layout has no list_empty_view.
        emptyView = view;
        Intrinsics.checkNotNull(view);
        view.setEmptyLayout(R.layout.layout_list_empty);
        j6.a_2.c(getListAdapter(), emptyView);
    }

    @Override // BaseListActivity
    public void initRecyclerView() {
        // Runs the base setup first, then adds one decoration configured with i(10) and h().
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        i6.a_2 decoration = new i6.a_2(this);
        decoration.i(10);
        decoration.h();
        recyclerView.addItemDecoration(decoration);
    }
}
