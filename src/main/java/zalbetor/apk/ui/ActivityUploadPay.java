package zalbetor.apk.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.m_2;
import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.api.BillService;

import base.IndexedCallback;
import app.base.LoadType;
import app.base.SimpleBindingAdapter;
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

import mapper.ThrowableMapper;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.collections.SubjectRepository;

import app.functions.Function2;

import app.task.UploadPayDeleteCallback;

import transformer.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import app.user.UserManager;

import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderFile;

/**
 * Paged list of payment proof files for one order. Long-press opens the file details, a child
 * click deletes the file, and the upload button picks new images.
 */
public final class ActivityUploadPay extends SimpleBindingAdapter {

    public Order order;

    public ActivityUploadPay() {
        super(ActivityUploadPayBindingInflater.INSTANCE);
    }


    @Override
    public final void readArguments(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("data");
        // "data" must hold an Order; if it is absent, the activity fails right away.
        Intrinsics.checkNotNull(parcelable);
        order = (Order) parcelable;
        // The "isEdite" flag is read but never used in this activity.
        boolean isEdite = bundle.getBoolean("isEdite");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the list on every resume, so files added or changed on other screens appear when
        // the user comes back.
        m_2.F(this).c(new ResumeRefresh(null));
    }


    @Override
    public final eu.davidea.flexibleadapter.items.IFlexible convertItem(Object model) {
        OrderFile orderFile = (OrderFile) model;
        Intrinsics.checkNotNullParameter(orderFile, "model");
        Order order = this.order;
        if (order == null) {
            // Accessing order before readArguments has set it throws an uninitialized-property
            // error named "mOrder".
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
        Intrinsics.checkNotNullParameter(key, "OrderKey");
        BillService service = repository.billService;
        Pair[] pairs = new Pair[2];
        // The body has the shape {"data":{"OrderKey":key},"ticket":ticket}, sent as UTF-8 JSON.
        Map orderKeyMap = d1_2.l("OrderKey", key);
        pairs[0] = new Pair<>("data", orderKeyMap);
        String ticket = UserManager.instance.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map params = l9.n.Z(pairs);
        okhttp3.RequestBody body = ha.a0_2.c(ha.s_2.b("application/json; charset=utf-8"), service.gson.f(params));
        // Network errors and results go through ErrorMapper, ThrowableMapper and ResultMapper, in
        // that order, before the page gets the data.
        io.reactivex.Observable request = service.api.fetchUploadFileList(body).h(new ErrorMapper<>(service.context));
        y8.x observable = c1.i(request, request, new ThrowableMapper<>(service.context));
        BillService.ResultMapper mapper = new BillService.ResultMapper(service.context);
        return new y8.d0_2<>(observable, mapper);
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        // Nested scrolling is turned off so the list does not scroll against its parent scrolling
        // container.
        getRecyclerView().setNestedScrollingEnabled(false);
        RecyclerView recyclerView = getRecyclerView();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
        // Item divider set to size 10, with flags g and i switched on.
        decoration.i(10);
        decoration.g = true;
        decoration.i = true;
        recyclerView.g(decoration);
    }

    @Override
    public final boolean onItemLongClick(int position, eu.davidea.flexibleadapter.items.IFlexible item) {
        if (item instanceof PayCertifyItem) {
            Order order = this.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                throw null;
            }
            // Opens the detail screen for the pressed file; returning true consumes the long press
            // so no other handler runs.
            startActivity(ActivityUploadPayInfo.Starter.createIntent(this, order, ((PayCertifyItem) item).orderFile, null, 8));
            return true;
        }
        return false;
    }

    @Override
    public final boolean onItemChildClick(eu.davidea.flexibleadapter.items.IFlexible item, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (item instanceof PayCertifyItem) {
            final OrderFile orderFile = ((PayCertifyItem) item).orderFile;
            // This request is sent with the file's order key, type and key;
            // UploadPayDeleteCallback then handles the result for this row position.
            io.reactivex.Completable request = SubjectRepository.Companion.getInstance(this)
                    .uploadOrderFile(orderFile.getOrderKey(), orderFile.getFileType(), orderFile.getKey());
            Scheduler computation = AndroidSchedulers.mainThread();
            m_2.t(new u8.i_2(request, computation), this)
                    .b(new ViewStateTransformer(this, null, null, 126))
                    .a(new UploadPayDeleteCallback(this, position));
            return true;
        }
        return false;
    }


    @Override
    public final void initData() {
        super.initData();
        ClickBinder.bind(((ActivityUploadPayBinding) mViewBinding).btUpload, view -> {
            p7.b_2 pickerHost = new p7.b_2(ActivityUploadPay.this);
            n7.g_2 picker = new n7.g_2(pickerHost.a);
            picker.d = true;
            // Picker options: d is on, e is 4 and h is 9; results go to IndexedCallback tag 8.
            picker.e = 4;
            picker.h = 9;
            picker.b = new IndexedCallback(8, ActivityUploadPay.this);
            picker.a();
            return Unit.INSTANCE;
        });
    }

    public static final int DEFAULT_VALUE = 0;


    /**
     * The coroutine launched from onResume; it refreshes the list once and then completes.
     */
    @DebugMetadata(c = "zalbetor.apk.ui.ActivityUploadPay$onResume$1", f = "ActivityUploadPay.kt", l = {}, m = "invokeSuspend")
    final class ResumeRefresh extends SuspendLambda implements Function2 {

        ResumeRefresh(Continuation<? super ResumeRefresh> continuation) {
            super(continuation);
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
            // Rethrows a failure carried in p1 before refresh runs.
            androidx.activity.l_2.T(p1);
            refresh();
            return Unit.INSTANCE;
        }
    }
}
