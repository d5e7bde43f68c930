/*
 * Shows a paged list of send records for one Purchases taken from the "Purchases" extra. It has an
 * empty-state layout, item spacing and a delete action on each row. requestPage fetches the
 * records for the purchase key from SubjectRepository and maps the response with
 * SendRecordsFunction, and convertItem wraps a single record in a SendRecordItem. Tapping a row's
 * tvDelete view opens a ConfirmCancelDialog that is handed a RecordDeleteAction holding that
 * record and its position.
 */
package zalbetor.apk.ui.mine.purchase;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.SimpleBindingAdapter;
import app.base.LoadType;
import app.collections.SubjectRepository;
import app.dialog.ConfirmCancelDialog;
import app.purchase.RecordDeleteAction;
import app.purchase.SendRecordItem;
import app.purchase.SendRecordsFunction;
import app.user.FunctionAdapter;

import com.zalroro.baselibrary.view.EmptyView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendRecored;

public final class ActivitySendRecords extends SimpleBindingAdapter {
    /**
     * Property reference for mPurchases. It is passed to purchasesDelegate both in readArguments
     * and in requestPage.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    public final v9.a_2 purchasesDelegate = new v9.a_2<>();

    static {
        KProperty[] props = new KProperty[1];
        PropertyReference1Impl purchasesKind = new PropertyReference1Impl(ActivitySendRecords.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;", 0);
        props[0] = purchasesKind;
        properties = props;
        Companion = new Companion();
    }

    public ActivitySendRecords() {
        super(ActivitySendRecordsInflater.INSTANCE);
    }

    @Override
    public io.reactivex.Observable requestPage(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.holder.get(this);
        String key = ((Purchases) this.purchasesDelegate.a(properties[0])).getKey();
        io.reactivex.Observable liveData = repository.fetchSendRecord(key);
        SendRecordsFunction function1 = new SendRecordsFunction(this);
        // The response is mapped by SendRecordsFunction, which is built with this activity and
        // wrapped in a FunctionAdapter.
        io.reactivex.Observable result = liveData.map(new FunctionAdapter(7, function1));
        return result;
    }

    /**
     * Finds list_empty_view, shows the custom empty layout inside it, and links it to the adapter
     * through EmptyViewHelper so it follows the adapter's item count.
     */
    public void initEmptyView() {
        EmptyView view = findViewById(R.id.list_empty_view);
        // The field is assigned before the null check, so a missing view leaves emptyView null and
        // then throws.
        this.emptyView = view;
        Intrinsics.checkNotNull(view);
        view.showCustomLayout(R.layout.layout_list_empty);
        eu.davidea.flexibleadapter.helpers.EmptyViewHelper.create(getAdapter(), view);
    }

    public void initRecyclerView() {
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        // On top of the base setup, this adds spacing of 10 between items and along the top, left
        // and right edges.
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
        decoration.withOffset(10);
        decoration.withTopEdge(true);
        decoration.withLeftEdge(true);
        decoration.withRightEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Only a tap on tvDelete inside a SendRecordItem has any effect, and every path returns false.
     */
    public boolean onItemChildClick(eu.davidea.flexibleadapter.items.IFlexible listItem, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (listItem instanceof SendRecordItem) {
            if (view.getId() == R.id.tvDelete) {
                SendRecored.Record record = ((SendRecordItem) listItem).record;
                String key = record.getKey();
                // A record with a null or empty key cannot be deleted, so no dialog is shown for
                // it.
                if (key == null || key.length() == 0) {
                    return false;
                } else {
                    ConfirmCancelDialog dialog = new ConfirmCancelDialog();
                    FragmentManager manager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                    String title = this.getString(R.string.post_delete_tip);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.post_delete_tip)");
                    String submitText = this.getString(R.string.confirm2);
                    Intrinsics.checkNotNullExpressionValue(submitText, "getString(R.string.confirm2)");

                    // The action is given the record and the tapped position, and it is passed to
                    // the dialog along with the title and confirm text.
                    RecordDeleteAction action = new RecordDeleteAction(this, record, position);
                    dialog.show(manager, title, submitText, action);
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void readArguments(Bundle bundle) {
        // The "Purchases" extra is required. If it is missing, the not-null check throws, and if
        // it is of another type, the cast throws.
        Parcelable parcelable = bundle.getParcelable("Purchases");
        Intrinsics.checkNotNull(parcelable);
        Purchases purchases = (Purchases) parcelable;
        this.purchasesDelegate.b(properties[0], purchases);
    }

    @Override
    public void initEvents() {
        // The base setup runs first, and then the title is set to send_history.
        super.initEvents();
        setTitle(R.string.send_history);
    }

    /**
     * Each model object must be a SendRecored.Record. Any other type fails the cast.
     */
    public eu.davidea.flexibleadapter.items.IFlexible convertItem(Object obj) {
        SendRecored.Record record = (SendRecored.Record) obj;
        Intrinsics.checkNotNullParameter(record, "model");
        return new SendRecordItem(record);
    }

    @Override
    public eu.davidea.flexibleadapter.items.IFlexible<?> getProgressItem() {
        // No progress item is supplied for paging.
        return null;
    }

    public static final class Companion {
    }

}
