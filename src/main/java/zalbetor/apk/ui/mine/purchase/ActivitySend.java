/*
 * Shows a send screen for one Purchases taken from the "Purchases" extra: a contract header, an
 * add row as footer, and a send button. readArguments supplies the Purchases that initView and
 * loadStatistics read back through purchasesDelegate. loadStatistics fetches shipment statistics
 * for the purchase key, keeps them in sendStatistics, adds an info header, and enables the send
 * button only while something is still unshipped. Tapping the add footer appends a new SendItem
 * built from those statistics. If the statistics are missing, the tap fetches them first.
 */
package zalbetor.apk.ui.mine.purchase;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingActivity;
import app.base.LoadingTransformer;
import app.binding.ActivityToSendBinding;
import app.dialog.ActionClickListener;
import app.collections.SubjectRepository;
import app.purchase.SendAddAdapter;
import app.purchase.SendContractAdapter;
import app.purchase.SendItem;
import app.purchase.SendInfoItem;
import app.remote.api.BillService;
import app.user.UserManager;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.remote.api.ErrorMapper;

import app.remote.api.ThrowableMapper;

import app.observer.BindingHolder;

import kotlin.jvm.internal.PropertyReference1Impl;

import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendStatistics;
import app.base.RecyclerViewUtils;

public final class ActivitySend extends BindingActivity<ActivityToSendBinding> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    /**
     * Property references for mPurchases and mBom. This class passes only index 0 to
     * purchasesDelegate.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    /**
     * Built in initView. Every use checks it for null and throws an uninitialized-property
     * exception before initView has run.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;
    /**
     * Null until a loadStatistics call succeeds. onItemClick uses null to decide whether to fetch
     * instead of adding a row.
     */
    public List<SendStatistics> sendStatistics;
    /**
     * True when no statistics entry has a positive unshipped count. It sets btSend's enabled
     * state.
     */
    public boolean allShipped;
    public final v9.a_2 purchasesDelegate = new v9.a_2<>();

    static {
        KProperty[] props = new KProperty[2];
        PropertyReference1Impl purchasesKind = new PropertyReference1Impl(ActivitySend.class, "mPurchases", "getMPurchases()Lzrjoytech/apk/model/Purchases;", 0);
        props[0] = purchasesKind;
        props[1] = new PropertyReference1Impl(ActivitySend.class, "mBom", "getMBom()Lzrjoytech/apk/model/Purchases$Bom;", 0);
        properties = props;
        Companion = new Companion();
    }

    public ActivitySend() {
        super(ActivitySendInflater.INSTANCE);
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        eu.davidea.flexibleadapter.FlexibleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Only the SendAddAdapter footer is handled. Taps on any other row return false.
        if ((adapter.getItem(position) instanceof SendAddAdapter)) {
            if (this.sendStatistics == null) {
                // When no statistics exist yet, the tap only starts a fetch and adds no row. A
                // later tap is needed to add one.
                this.loadStatistics();
            } else {
                eu.davidea.flexibleadapter.FlexibleAdapter section2 = this.adapter;
                if (section2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List list = this.sendStatistics;
                Intrinsics.checkNotNull(list);
                // Inserting at itemCount - 1 puts the new SendItem just above the add footer. For
                // example, with a header, one row and the footer, the count is 3, so the row goes
                // in at position 2. Each new row starts with SendData(0).
                section2.addItem(section2.getItemCount() - 1, new SendItem(list, new SendItem.SendData(0)));
            }
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ActivityToSendBinding) binding).btSend.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public void initView() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ActivityToSendBinding) binding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ActivityToSendBinding) binding2).recyclerView.setHasFixedSize(true);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerViewUtils.disableChangeAnimations(((ActivityToSendBinding) binding3).recyclerView);
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView recyclerView = ((ActivityToSendBinding) binding4).recyclerView;

        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
        // Spacing of 10 goes between items, and withBottomEdge also adds it below the last item.
        decoration.withOffset(10);
        decoration.withBottomEdge(true);
        recyclerView.addItemDecoration(decoration);
        // The adapter starts with no items and uses this activity as its click listener. All rows
        // are headers, footers or SendItems added later.
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
        // The contract header is built from the Purchases given in readArguments, so that must
        // already have run.
        adapter.addScrollableHeader(new SendContractAdapter((Purchases) purchasesDelegate.a(properties[0])));
        eu.davidea.flexibleadapter.FlexibleAdapter adapter2 = adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter2.addScrollableFooter(new SendAddAdapter());
        eu.davidea.flexibleadapter.FlexibleAdapter adapter3 = adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Mode 0 is FlexibleAdapter's idle mode, so taps do not toggle item selection.
        adapter3.setMode(0);
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        RecyclerView recyclerView2 = ((ActivityToSendBinding) binding5).recyclerView;
        eu.davidea.flexibleadapter.FlexibleAdapter adapter4 = adapter;
        if (adapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is attached only after its header and footer are in place.
        recyclerView2.setAdapter(adapter4);
    }

    /**
     * Called from initEvents, and from onItemClick while sendStatistics is null. Each successful
     * call stores the list and adds another SendInfoItem header.
     */
    public final void loadStatistics() {

        SubjectRepository repository = SubjectRepository.holder.get(this);
        String key = ((Purchases) this.purchasesDelegate.a(properties[0])).getKey();
        Intrinsics.checkNotNullParameter(key, "key");
        BillService dataSource = repository.dataSource;
        dataSource.getClass();
        // Requests the statistics with the current user's ticket and the purchase key. Each
        // response is passed through ErrorMapper via flatMap.
        io.reactivex.Observable liveData = dataSource.api.getShipmentStatistics(UserManager.helper.getTicket(), key).flatMap(new ErrorMapper<>(dataSource.context));
        // If the stream fails, the error goes to ThrowableMapper, and the observable it returns
        // replaces the failed one.
        io.reactivex.Observable liveData2 = liveData.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
        BillService.ErrorHandler handler = new BillService.ErrorHandler(dataSource.context);
        // Results are observed on the main thread, tied to this activity's lifecycle, and wrapped
        // in a LoadingTransformer before the subscription starts.
        app.lifecycle.LifecycleBinder.bindLifecycle(liveData2.map(handler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 126)).subscribe(new BindingHolder(this) {
            @Override
            public final void onSuccess(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "t");
                ActivitySend send = ActivitySend.this;
                send.sendStatistics = list;
                eu.davidea.flexibleadapter.FlexibleAdapter adapter = send.adapter;
                Object found = null;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.addScrollableHeader(new SendInfoItem(1, list));
                // The loop stops at the first entry whose unShipCount is non-null and above zero.
                // Null counts and values of zero or less are skipped. For example, counts [0.0,
                // null, 2.5] stop at the third entry, so found is set and allShipped becomes
                // false. An empty list leaves found null, which disables btSend.
                for (Object item : list) {
                    SendStatistics statistics = (SendStatistics) item;
                    if (statistics.getUnShipCount() != null) {
                        Float unShipCount = statistics.getUnShipCount();
                        Intrinsics.checkNotNull(unShipCount);
                        if (unShipCount > 0.0F) {
                            found = item;
                            break;
                        }
                    }
                }
                // Sending stays possible only while some item still has an unshipped quantity.
                ActivitySend.this.allShipped = found == null;
                ViewBinding binding = ActivitySend.this.binding;
                Intrinsics.checkNotNull(binding);
                ((ActivityToSendBinding) binding).btSend.setEnabled(!ActivitySend.this.allShipped);
            }
        });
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
        // Starts the first statistics fetch. btSend's enabled state is set only when that fetch
        // succeeds.
        loadStatistics();
    }

    public static final class Companion {
    }

}
