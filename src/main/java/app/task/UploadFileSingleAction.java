package app.task;

import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;

import http.MediaTypes;
import http.RequestBody;
import http.RequestBodyFactory;

import java.util.Map;

import reactive.Request;
import reactive.Source;
import stdlib.MapUtilsKt;

import base.Pair;
import error.ApiError;
import transform.ThrowableMapper;
import failure.ErrorObservable;
import jvm.Lambda;
import mapper.ErrorMapper;
import rx.Observable;
import rx.ObservableJoin;
import rx.ObservableWrapper;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.user.UserManager;
import app.functions.Function1;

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
        Source observable;
        OrderRoot orderRoot = this.activity.orderRoot;
        // Without an order root the file is posted under "data" as a map holding "url".
        if (orderRoot == null) {
            BillService billService = SubjectRepository.Companion.getInstance(this.activity).dataSource;
            String str = billPageRequest.fileUrl;
            Pair[] pairs = new Pair[2];
            Map map = d1_2.l("url", str);
            pairs[0] = new Pair<>("data", map);
            pairs[1] = new Pair<>("ticket", UserManager.helper.getTicket());
            Map map2 = MapUtilsKt.toMap(pairs);
            RequestBody create = RequestBodyFactory.create(MediaTypes.parse("application/json; charset=utf-8"), billService.gson.toJson(map2));
            Request request = billService.api.postBillFile(create).map(new ErrorMapper<>(billService.context));
            Observable flatMap = c1.i(request, request, new ThrowableMapper<>(billService.context));
            return new ObservableWrapper<>(new ObservableJoin<>(flatMap, new BillService.MessageMapper(billService.context)));
        }
        Order baseInfo = orderRoot.getBaseInfo();
        String key = baseInfo == null ? null : baseInfo.getKey();
        // With an order key the file is posted with "type" 1; a missing base info or key yields an
        // error instead of a request.
        if (key != null) {
            BillService billService = SubjectRepository.Companion.getInstance(this.activity).dataSource;
            String str2 = billPageRequest.fileUrl;
            Pair[] pairs = new Pair[2];
            Map map = MapUtilsKt.toMap(new Pair[]{new Pair<>("fileUrl", str2), new Pair<>("orderKey", key), new Pair<>("type", 1)});
            pairs[0] = new Pair<>("data", map);
            pairs[1] = new Pair<>("ticket", UserManager.helper.getTicket());
            Map map2 = MapUtilsKt.toMap(pairs);
            RequestBody create = RequestBodyFactory.create(MediaTypes.parse("application/json; charset=utf-8"), billService.gson.toJson(map2));
            Request request = billService.api.post(create).map(new ErrorMapper<>(billService.context));
            Observable flatMap = c1.i(request, request, new ThrowableMapper<>(billService.context));
            observable = new ObservableWrapper<>(new ObservableJoin<>(flatMap, new BillService.MessageMapper(billService.context)));
        } else {
            // This error surfaces through the observable, not as a thrown exception.
            observable = new ErrorObservable(new ApiError("-1", "数据异常"));
        }
        return observable;
    }
}
