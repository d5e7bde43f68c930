/*
 * Screen that shows one purchase BOM line, a growing list of post-record entries and a send
 * button. initArgs reads a Purchases and a Purchases.Bom from the launch Bundle into two
 * PropertyDelegate fields keyed by the static delegatedProperties array. initData later reads both
 * back to build a PurchaseBomItem and hands it, then an AddRecordeItem, to the adapter. Taps reach
 * b, which inserts a fresh PostRecordeItem through C whenever the tapped row is an AddRecordeItem.
 * The adapter field stays unset until initData runs, so getAdapter throws if it is called earlier.
 */
package zalbetor.apk.ui.purchase;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import base.ActionClickListener;
import base.BaseBindingActivity;

import databinding.ActivityToSendBinding;

import delegate.PropertyDelegate;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import items.AddRecordeItem;
import items.PostRecordeItem;
import items.PurchaseBomItem;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import r7.l_2;

import zalbetor.apk.model.PurchaseGoodsPostRecorde;
import zalbetor.apk.model.Purchases;

public final class ActivitySend extends BaseBindingActivity<ActivityToSendBinding> implements h6.c.i_2 {

    public static final Companion Companion = new Companion();

    public static final class Companion {}

    /**
     * Holds the Purchases taken from the Bundle; it is always stored and read with
     * delegatedProperties[0] as the key, so that index must stay paired with this field.
     */
    public final PropertyDelegate purchasesDelegate = new PropertyDelegate();
    /**
     * Property descriptors used as delegate keys: index 0 is mPurchases and index 1 is mBom.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static  {

        KProperty<Object>[] properties = new KProperty[2];
        properties[0] = new l_2(ActivitySend.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;");
        properties[1] = new l_2(ActivitySend.class, "mBom", "getMBom()Lzrjoytech/apk/model/Purchases$Bom;");
        delegatedProperties = properties;



    }
    /**
     * Holds the Purchases.Bom from the Bundle, paired with delegatedProperties[1].
     */
    public final PropertyDelegate bomDelegate = new PropertyDelegate();

    /**
     * Null until initData assigns it; read it through getAdapter, which fails fast while it is
     * unset.
     */
    public h6.c<k6.c<?>> adapter;

    public ActivitySend() {
        super(ActivitySendBindingInflater.INSTANCE);
    }

    @Override // h6.c.i_2
    public boolean b(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getAdapter().Q(position) instanceof AddRecordeItem) {
            h6.c<k6.c<?>> adapter = getAdapter();
            // Insert position is one below the value c() reports; for example, if c() returns 3
            // the new item goes to index 2.
            int size = getAdapter().c() - 1;
            // Each tap wraps a new PurchaseGoodsPostRecorde in its own PostRecordeItem, so
            // repeated taps add one row each.
            PostRecordeItem item = new PostRecordeItem(new PurchaseGoodsPostRecorde(null, null, null, null, null, null, null, 127, null));
            List asList = Collections.singletonList(item);
            adapter.c.getClass();
            adapter.C(size, asList);
            return true;
        }
        return false;
    }


    /**
     * Returns the adapter created in initData; before that it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final h6.c<k6.c<?>> getAdapter() {
        h6.c<k6.c<?>> cVar = this.adapter;
        if (cVar != null) {
            return cVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }


    @Override // BaseBindingActivity
    public void initArgs(Bundle bundle) {
        // Both entries are required: a missing "Purchases" or "Bom" makes checkNotNull throw, and
        // a value of another type fails at the cast.
        Parcelable parcelable = bundle.getParcelable("Purchases");
        Intrinsics.checkNotNull(parcelable);
        this.purchasesDelegate.setValue(delegatedProperties[0], (Purchases) parcelable);
        Parcelable parcelable2 = bundle.getParcelable("Bom");
        Intrinsics.checkNotNull(parcelable2);
        this.bomDelegate.setValue(delegatedProperties[1], (Purchases.Bom) parcelable2);
    }

    @Override // BaseBindingActivity
    public void initView() {
    }

    @Override // BaseBindingActivity
    public void initListener() {
        // this.binding must already be set when this runs, or checkNotNull throws.
        ActivityToSendBinding binding = (ActivityToSendBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnSend.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override // BaseBindingActivity
    public void initData() {
        ActivityToSendBinding binding = (ActivityToSendBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ActivityToSendBinding binding2 = (ActivityToSendBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recyclerView.setHasFixedSize(true);
        ActivityToSendBinding binding3 = (ActivityToSendBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ActivityToSendBinding binding4 = (ActivityToSendBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView recyclerView = binding4.recyclerView;
        i6.a_2 decoration = new i6.a_2(this);
        decoration.i(10);
        decoration.i = true;
        recyclerView.addItemDecoration(decoration);
        this.adapter = new h6.c<>(this, null);
        h6.c<k6.c<?>> adapter = getAdapter();
        KProperty<Object>[] properties = delegatedProperties;

        // Reads the two values stored by initArgs, so initArgs must have run before initData.
        PurchaseBomItem headerItem = new PurchaseBomItem((Purchases) this.purchasesDelegate.getValue(properties[0]), (Purchases.Bom) this.bomDelegate.getValue(properties[1]));

        adapter.F(headerItem);


        h6.c<k6.c<?>> adapter2 = getAdapter();
        AddRecordeItem addItem = new AddRecordeItem();
        adapter2.E(addItem);


        getAdapter().A(0);
        ActivityToSendBinding binding5 = (ActivityToSendBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        // The adapter is attached to the RecyclerView only after its items have been added.
        binding5.recyclerView.setAdapter(getAdapter());
    }
}
