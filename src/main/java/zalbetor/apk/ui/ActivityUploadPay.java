/*
 * Lists the files attached to one order and lets the user manage them. The order arrives in the
 * data extra and must be present. Each page request posts the order's key with the user's ticket
 * to the bill service's listOrderFiles call, and each returned OrderFile becomes a PayCertifyItem.
 * Tapping an item opens ActivityUploadPayInfo for that file, and a child click in an item calls
 * uploadOrderFile for it. The upload button picks new images and opens the same info screen with
 * them, and the list refreshes on every resume.
 */
package zalbetor.apk.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.lifecycle.LifecycleBinder;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.api.BillService;

import com.yanzhenjie.album.Album;
import app.base.LoadType;
import app.base.VBBaseListActivity;
import app.base.ViewStateTransformer;

import app.binding.ActivityUploadPayBinding;

import kotlinx.coroutines.CoroutineScope;

import click.ClickBinder;

import app.items.PayCertifyItem;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.coroutines.Continuation;

import app.remote.api.ThrowableMapper;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.collections.SubjectRepository;

import kotlin.jvm.functions.Function2;

import app.task.UploadPayDeleteCallback;

import app.remote.api.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import app.user.UserManager;

import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderFile;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;

public final class ActivityUploadPay extends VBBaseListActivity {

    /**
     * Set only in readArguments; the methods below throw an uninitialized-property exception
     * naming mOrder if it is still null.
     */
    public Order order;

    public ActivityUploadPay() {
        super(ActivityUploadPayBindingInflater.INSTANCE);
    }


    @Override
    public final void readArguments(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("data");
        // A missing data extra fails here rather than later in the list code.
        Intrinsics.checkNotNull(parcelable);
        order = (Order) parcelable;
        boolean isEdite = bundle.getBoolean("isEdite");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // launchWhenResumed runs ResumeRefresh only while the activity is resumed, so every pass
        // through onResume, including a return from the info screen, triggers refresh().
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ResumeRefresh(null));
    }


    @Override
    public final eu.davidea.flexibleadapter.FlexibleAdapter createAdapter() {
        // Starts with no items and registers this activity as the adapter's listener object.
        return new eu.davidea.flexibleadapter.FlexibleAdapter(null, this);
    }

    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model) {
        // Each model is an OrderFile; the item keeps both it and the shared order, and onItemClick
        // later reads the file back from the item.
        OrderFile orderFile = (OrderFile) model;
        Intrinsics.checkNotNullParameter(orderFile, "model");
        Order order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        return new PayCertifyItem(order, orderFile);
    }


    @Override
    public final io.reactivex.Observable requestPage(LoadType loadType) {
        SubjectRepository repository = SubjectRepository.Companion.getInstance(this);
        Order order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String key = order.getKey();
        // A null key fails here, reported under the name OrderKey.
        Intrinsics.checkNotNullParameter(key, "OrderKey");
        BillService service = repository.billService;
        // The JSON body has the shape {"data": {"OrderKey": key}, "ticket": ticket} and is
        // serialized with the service's Gson as UTF-8 JSON.
        Pair[] pairs = new Pair[2];
        Map orderKeyMap = kotlin.collections.MapsKt.mapOf(new Pair<>("OrderKey", key));
        pairs[0] = new Pair<>("data", orderKeyMap);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(params));
        // Each response passes through ErrorMapper via flatMap, thrown errors are converted by
        // ThrowableMapper through onErrorResumeNext, and the result is then mapped by
        // ErrorHandler.
        io.reactivex.Observable request = service.api.listOrderFiles(body).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable observable = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(service.context);
        return observable.map(mapper);
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        // The decoration adds an offset of 10 between items and also on the top and bottom edges
        // of the list.
        getRecyclerView().setNestedScrollingEnabled(false);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
        decoration.withOffset(10);
        decoration.withTopEdge(true);
        decoration.withBottomEdge(true);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible item) {
        // Only PayCertifyItem rows react; the info screen opens with this order, the tapped file
        // and no picked images, and true marks the click as handled.
        if (item instanceof PayCertifyItem) {
            Order order = this.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                throw null;
            }
            startActivity(ActivityUploadPayInfo.Starter.createIntent(this, order, ((PayCertifyItem) item).orderFile, null, 8));
            return true;
        }
        return false;
    }

    @Override
    public final boolean onItemChildClick(eu.davidea.flexibleadapter.items.IFlexible item, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (item instanceof PayCertifyItem) {
            // The file's order key, type and key go to uploadOrderFile. The result is observed on
            // the main thread and bound to the lifecycle, and UploadPayDeleteCallback receives the
            // clicked row's position.
            final OrderFile orderFile = ((PayCertifyItem) item).orderFile;
            io.reactivex.Completable request = SubjectRepository.holder.getInstance(this)
                    .uploadOrderFile(orderFile.getOrderKey(), orderFile.getFileType(), orderFile.getKey());
            Scheduler computation = AndroidSchedulers.mainThread();
            LifecycleBinder.bindLifecycle(request.observeOn(computation), this)
                    .compose(new ViewStateTransformer(this, null, null, 126))
                    .subscribe(new UploadPayDeleteCallback(this, position));
            return true;
        }
        return false;
    }


    @Override
    public final void initData() {
        super.initData();
        ClickBinder.bind(((ActivityUploadPayBinding) mViewBinding).btUpload, view -> {
            // Up to nine images, camera offered, four columns; the picked files open the new-batch
            // screen for this order.
            Album.image(ActivityUploadPay.this).multipleChoice().camera(true).columnCount(4).selectCount(9)
                    .onResult(result -> startActivity(ActivityUploadPayInfo.Starter.createIntent(ActivityUploadPay.this, order, null, result, 4)))
                    .start();
            return Unit.INSTANCE;
        });
    }

    public static final int DEFAULT_VALUE = 0;


    /**
     * Coroutine body for onResume: create builds a fresh copy for each launch, invoke runs that
     * copy straight into invokeSuspend, and the body finishes without suspending.
     */
    @DebugMetadata(c = "zalbetor.apk.ui.ActivityUploadPay$onResume$1", f = "ActivityUploadPay.kt", l = {}, m = "invokeSuspend")
    final class ResumeRefresh extends SuspendLambda implements Function2<Object, Object, Object> {

        ResumeRefresh(Continuation<? super ResumeRefresh> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object p, Continuation<?> p1) {
            return (Continuation<Unit>) (Continuation) new ResumeRefresh((Continuation) p1);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((ResumeRefresh) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            // A failure result handed in is rethrown before the list is refreshed.
            ResultKt.throwOnFailure(p1);
            refresh();
            return Unit.INSTANCE;
        }
    }
}
