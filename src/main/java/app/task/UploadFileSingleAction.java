/*
 * Turns an uploaded file's request into a Completable that registers the file's url with the
 * server. With no order loaded in the activity, it posts the url through uploadRechargeFile. With
 * an order, it posts fileUrl, the order key and type 1 through uploadOrderFile. Both paths wrap
 * the payload as {"data": ..., "ticket": current user ticket}, serialize it with Gson as JSON, and
 * pass the response through the service's mappers. Only completion or an error reaches the caller.
 */
package app.task;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import io.reactivex.Completable;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import app.remote.api.ThrowableMapper;
import kotlin.jvm.internal.Lambda;
import app.remote.api.ErrorMapper;
import io.reactivex.Observable;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.user.UserManager;
import kotlin.jvm.functions.Function1;

import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderRoot;
import zalbetor.apk.ui.ActivityUploadFileSingle;

public final class UploadFileSingleAction extends Lambda implements Function1 {
    public final ActivityUploadFileSingle activity;

    public UploadFileSingleAction(ActivityUploadFileSingle activityUploadFileSingle) {
        super(1);
        this.activity = activityUploadFileSingle;
    }

    @Override
    public final Object invoke(Object obj) {
        BillPageRequest billPageRequest = (BillPageRequest) obj;
        Completable observable;
        OrderRoot orderRoot = this.activity.orderRoot;
        // A null orderRoot selects the recharge upload path.
        if (orderRoot == null) {
            BillService billService = SubjectRepository.Companion.getInstance(this.activity).dataSource;
            String str = billPageRequest.url;
            Pair[] pairs = new Pair[2];
            Map map = MapsKt.mapOf(new Pair<>("url", str));
            pairs[0] = new Pair<>("data", map);
            pairs[1] = new Pair<>("ticket", UserManager.helper.getTicket());
            Map map2 = MapsKt.mapOf(pairs);
            RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.gson.toJson(map2));
            // Each response goes through ErrorMapper, any error through ThrowableMapper, then each
            // item through ErrorHandler. ignoreElements keeps only the terminal event.
            Observable request = billService.api.uploadRechargeFile(create).flatMap(new ErrorMapper<>(billService.context));
            Observable flatMap = request.onErrorResumeNext(new ThrowableMapper<>(billService.context));
            return flatMap.map(new BillService.ErrorHandler(billService.context)).ignoreElements();
        }
        Order baseInfo = orderRoot.getBaseInfo();
        // A missing base info gives a null key, which is handled like a missing key.
        String key = baseInfo == null ? null : baseInfo.getKey();
        if (key != null) {
            BillService billService = SubjectRepository.Companion.getInstance(this.activity).dataSource;
            String str2 = billPageRequest.url;
            Pair[] pairs = new Pair[2];
            // Type 1 is sent here; the pay info submit sends type 2 to the same endpoint.
            Map map = MapsKt.mapOf(new Pair[]{new Pair<>("fileUrl", str2), new Pair<>("orderKey", key), new Pair<>("type", 1)});
            pairs[0] = new Pair<>("data", map);
            pairs[1] = new Pair<>("ticket", UserManager.helper.getTicket());
            Map map2 = MapsKt.mapOf(pairs);
            RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.gson.toJson(map2));
            Observable request = billService.api.uploadOrderFile(create).flatMap(new ErrorMapper<>(billService.context));
            Observable flatMap = request.onErrorResumeNext(new ThrowableMapper<>(billService.context));
            observable = flatMap.map(new BillService.ErrorHandler(billService.context)).ignoreElements();
        } else {
            // Without an order key nothing is sent, and the Completable fails at once with an
            // exception.
            observable = Completable.error(new Exception("数据异常"));
        }
        return observable;
    }
}
