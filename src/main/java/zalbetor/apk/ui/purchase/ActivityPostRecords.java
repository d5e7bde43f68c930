/*
 * Lists the post records of one bom and shows a summary header for it. readArguments stores the
 * bom from the "bom" extra in bomProperty. createRequest uses that bom's key and the user token to
 * call getPostRecords, passes the reply through a response mapper, an error fallback and a result
 * unwrapper, and turns each model into an ItemGoodsPostRecord. setupHeader builds an
 * ItemGoodsPostTop from the same bom and keeps it in headerItemProperty. onDataLoaded then copies
 * the first loaded record into that header. The later methods read the bom back, so they rely on
 * readArguments having stored it first.
 */
package zalbetor.apk.ui.purchase;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.EmptyView;

import java.util.List;

import base.BaseListActivity;
import data.DataManager;
import decoration.SpaceItemDecoration;
import delegate.ValueHolder;
import emptystate.EmptyViewBinder;
import fallback.ErrorFallback;
import items.ItemGoodsPostRecord;
import items.ItemGoodsPostTop;
import listitem.ListItem;
import mapping.ResponseMapper;
import reactive.ErrorResumeStream;
import reactive.MappedStream;
import reflect.PropertyDescriptor;
import repository.AppRepository;
import runtime.Checks;
import runtime.PropertyReference;
import runtime.ReflectionFactory;
import rx.Stream;
import util.UserStore;

import zalbetor.apk.R;
import zalbetor.apk.model.PurchaseGoodsPostRecorde;
import zalbetor.apk.model.Purchases;

public final class ActivityPostRecords extends BaseListActivity {
    /**
     * Holds no members; the static block creates the single instance.
     */
    public static final Companion Companion;
    /**
     * Keys for the two value holders: index 0 is the bom property and index 1 is the header item
     * property, in the order built in the static block.
     */
    public static final PropertyDescriptor<Object>[] delegates;
    /**
     * Stores the bom read from the extras, keyed by delegates[0].
     */
    public final ValueHolder bomProperty = new ValueHolder();
    /**
     * Stores the header item created in setupHeader, keyed by delegates[1].
     */
    public final ValueHolder headerItemProperty = new ValueHolder();

    @Override
    public final void readArguments(Bundle bundle) {
        // The "bom" extra must be present, and it is checked for null before it is cast to
        // Purchases.Bom.
        Parcelable parcelable = bundle.getParcelable("bom");
        Checks.checkNotNull(parcelable);
        ValueHolder holder = this.bomProperty;
        PropertyDescriptor<Object>[] properties = delegates;
        holder.set(properties[0], (Purchases.Bom) parcelable);
    }

    @Override
    public final Stream createRequest(BaseListActivity.PageRequest holder) {
        DataManager dataManager = DataManager.Companion.getInstance(this);
        // The request is keyed by the stored bom, so it needs readArguments to have run first.
        String key = ((Purchases.Bom) this.bomProperty.get(delegates[0])).getKey();
        Checks.checkParameter(key, "key");
        AppRepository repository = dataManager.repository;
        repository.getClass();
        Stream request = repository.api.getPostRecords(UserStore.INSTANCE.getToken(), key)
                .map(new ResponseMapper<>(repository.context));

        // The error fallback and the result unwrapper both take the repository's context, as the
        // response mapper above does.
        ErrorResumeStream observable = e_2.b(request, request, new ErrorFallback<>(repository.context));
        MappedStream result = new MappedStream<>(observable, new AppRepository.ResultUnwrapper(repository.context));
        return result;
    }

    @Override
    public final ListItem createItemHolder(Object modelObject) {
        // Each element of the loaded list is cast to PurchaseGoodsPostRecorde, so any other type
        // fails here with a ClassCastException.
        PurchaseGoodsPostRecorde purchaseGoodsPostRecorde = (PurchaseGoodsPostRecorde) modelObject;
        Checks.checkParameter(purchaseGoodsPostRecorde, "model");
        return new ItemGoodsPostRecord(purchaseGoodsPostRecorde);
    }

    @Override
    public final ListItem<?> createFooterItem() {
        // This screen has no footer row.
        return null;
    }

    @Override
    public final void initEmptyView() {
        // The field is assigned before the null check, so the base class sees the same view that
        // gets the empty layout.
        EmptyView view = (EmptyView) findViewById(R.id.list_empty_view);
        this.emptyView = view;
        Checks.checkNotNull(view);
        view.setEmptyLayout(R.layout.layout_list_empty);
        EmptyViewBinder.attach(getAdapter(), this.emptyView);
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        SpaceItemDecoration decoration = new SpaceItemDecoration(this);
        // Spacing of 10, applied only vertically and not drawn at the outer edges.
        decoration.setSpacing(10);
        decoration.setVerticalOnly();
        decoration.drawEdges = false;
        recyclerView.g(decoration);
    }

    @Override
    public final void setupHeader() {
        super.setupHeader();
        PropertyDescriptor[] p = delegates;
        // The header is built from the same stored bom that createRequest uses.
        ItemGoodsPostTop header = new ItemGoodsPostTop((Purchases.Bom) this.bomProperty.get(p[0]));
        this.headerItemProperty.set(p[1], header);
        // The header is added through the holder, so later lookups in onDataLoaded find this same
        // instance.
        getAdapter().addHeader((ItemGoodsPostTop) this.headerItemProperty.get(p[1]));
    }

    @Override
    public final void onDataLoaded(BaseListActivity.PageRequest request, List data) {
        Checks.checkParameter(data, "datas");
        super.onDataLoaded(request, data);
        // An empty page leaves the header showing what it had before.
        if (!data.isEmpty()) {
            // The header shows the newest record
            PurchaseGoodsPostRecorde firstRecord = (PurchaseGoodsPostRecorde) data.get(0);
            ((ItemGoodsPostTop) this.headerItemProperty.get(delegates[1])).record = firstRecord;
            // Refreshes adapter position 0, where the header added in setupHeader is expected to
            // sit, so it redraws with the new record.
            getAdapter().notifyItemChanged(0);
        }
    }

    public ActivityPostRecords() {
        // The binding inflater is handed to the base class, which builds this screen's view from
        // it.
        super(ActivityPostRecordsInflater.INSTANCE);
    }

    public static final class Companion {
    }

    static {
        // Built in the same order as the holders are indexed: bom first, then header item.
        PropertyReference bomReference = new PropertyReference(ActivityPostRecords.class, "mBom", "getMBom()Lzrjoytech/apk/model/Purchases$Bom;");
        ReflectionFactory.FACTORY.getClass();
        delegates = new PropertyDescriptor[]{bomReference, new PropertyReference(ActivityPostRecords.class, "mHeaderItem", "getMHeaderItem()Lzrjoytech/apk/ui/items/ItemGoodsPostTop;")};
        Companion = new Companion();
    }
}
