package zalbetor.apk.ui.mine.purchase;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.EmptyView;

import java.util.Objects;

import api.Api;
import app.base.LoadType;
import app.base.SimpleBindingAdapter;
import data.ListDataSource;
import decoration.SpacingDecoration;
import app.state.NotNullVar;
import internal.PropertyReference;
import items.ListItem;
import lambdas.FunctionWrapper;
import operators.MappedDataSource;
import app.purchase.PostRecordItem;
import app.purchase.PostRecordsLambda;
import reflect.KindProperty;
import util.ViewBinder;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendRecored;

/**
 * Lists the send records of one purchase, fetched from the API using the purchase key.
 */
public final class ActivityPostRecords extends SimpleBindingAdapter {

    /**
     * Throws if read before readArguments sets it, so readArguments must run before requestPage.
     */
    public final NotNullVar<Purchases> purchaseDelegate = new NotNullVar<>();

    @Override
    public final ListItem<?> getProgressItem() {
        // Returning null leaves no progress item in the list.
        return null;
    }

    public ActivityPostRecords() {
        super(RecordsBindingInflater.INSTANCE);
    }

    @Override
    public final ListDataSource requestPage(LoadType type) {
        // The purchase key selects which send records are fetched.
        ListDataSource source = Api.Companion.getSubjects(this).fetchSendRecord(purchaseDelegate.getValue(properties[0]).getKey());
        PostRecordsLambda mapper = new PostRecordsLambda(this);
        // Wraps the mapper so the fetched source is transformed before items are built.
        FunctionWrapper function = new FunctionWrapper(6, mapper);
        return new MappedDataSource<>(source, function);
    }

    @Override
    public final void initEmptyView() {
        EmptyView view = findViewById(R.id.list_empty_view);
        // Stored in the inherited field before binding so the adapter and the empty view refer to
        // the same view.
        emptyView = view;
        view.showCustomLayout(R.layout.layout_list_empty);
        ViewBinder.bind(getAdapter(), emptyView);
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        SpacingDecoration decoration = new SpacingDecoration(this);
        decoration.setSpacing(10);
        decoration.includeEdges = true;
        decoration.includeHeader = true;
        decoration.includeFooter = true;
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void readArguments(Bundle data) {
        Purchases purchases = Objects.requireNonNull(data.getParcelable("Purchases"));
        // properties[0] is the reference that identifies this delegated property.
        purchaseDelegate.setValue(properties[0], purchases);
    }

    @Override
    public final ListItem convertItem(Object model) {
        // Models must be SendRecored.Record after mapping; any other type throws
        // ClassCastException.
        return new PostRecordItem((SendRecored.Record) model);
    }

    public static final KindProperty<Object>[] properties;
    public static final Companion Companion;

    static {
        KindProperty[] delegatedProperties = new KindProperty[1];
        // Describes the delegated property by name and getter signature for the delegate.
        PropertyReference purchasesProperty = new PropertyReference(ActivityPostRecords.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;");
        delegatedProperties[0] = purchasesProperty;
        properties = delegatedProperties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

}
