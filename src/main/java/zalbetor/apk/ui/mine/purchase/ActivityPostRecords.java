/*
 * Lists the send records of one purchase. readArguments hands the purchase to the delegate, and
 * requestPage reads it back to query SubjectRepository by the purchase key. It maps the result
 * through PostRecordsLambda and turns each record into a PostRecordItem. A missing argument fails
 * in readArguments, and the list uses a custom empty layout with no progress item.
 */
package zalbetor.apk.ui.mine.purchase;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.EmptyView;

import java.util.Objects;

import app.collections.SubjectRepository;
import app.base.LoadType;
import app.base.SimpleBindingAdapter;
import io.reactivex.Observable;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import kotlin.jvm.internal.PropertyReference1Impl;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.user.FunctionAdapter;
import app.purchase.PostRecordItem;
import app.purchase.PostRecordsLambda;
import kotlin.reflect.KProperty;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendRecored;

public final class ActivityPostRecords extends SimpleBindingAdapter {

    /**
     * readArguments passes the purchase to b and requestPage gets it back from a, both keyed by
     * properties[0]; say nothing here of how it keeps the value.
     */
    public final v9.a_2<Purchases> purchaseDelegate = new v9.a_2<>();

    @Override
    public final IFlexible<?> getProgressItem() {
        // Returning null supplies no progress item to the list.
        return null;
    }

    public ActivityPostRecords() {
        super(RecordsBindingInflater.INSTANCE);
    }

    @Override
    public final Observable requestPage(LoadType type) {
        // The value from a is untyped, so it is cast to Purchases before its key picks the records
        // to fetch.
        Observable source = SubjectRepository.holder.getInstance(this).fetchSendRecord(((Purchases) purchaseDelegate.a(properties[0])).getKey());
        PostRecordsLambda mapper = new PostRecordsLambda(this);
        // The mapper is wrapped, with the argument 7, into the function that map applies to each
        // emission of the source.
        FunctionAdapter function = new FunctionAdapter(7, mapper);
        return source.map(function);
    }

    @Override
    public final void initEmptyView() {
        EmptyView view = findViewById(R.id.list_empty_view);
        // The emptyView field is reassigned so later code sees this view and not the one the base
        // class set up.
        emptyView = view;
        view.showCustomLayout(R.layout.layout_list_empty);
        // EmptyViewHelper ties the view to the adapter, so it shows when the list has no items.
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), emptyView);
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(this);
        decoration.withOffset(10);
        decoration.withEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void readArguments(Bundle data) {
        Purchases purchases = Objects.requireNonNull(data.getParcelable("Purchases"));
        // Must run before requestPage, which reads the purchase back through the same descriptor.
        purchaseDelegate.b(properties[0], purchases);
    }

    @Override
    public final IFlexible convertItem(Object model) {
        return new PostRecordItem((SendRecored.Record) model);
    }

    public static final KProperty<Object>[] properties;
    public static final Companion Companion;

    static {
        // One descriptor, for the delegated mPurchases property, is built once per class load;
        // index 0 is the one both delegate calls use.
        KProperty[] delegatedProperties = new KProperty[1];
        PropertyReference1Impl purchasesProperty = new PropertyReference1Impl(ActivityPostRecords.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;", 0);
        delegatedProperties[0] = purchasesProperty;
        properties = delegatedProperties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

}
