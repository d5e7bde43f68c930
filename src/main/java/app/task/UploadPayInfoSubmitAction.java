package app.task;

import androidx.fragment.app.c1;

import http.MediaTypes;
import http.RequestBody;
import http.RequestBodyFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import reactive.Request;
import stdlib.CollectionUtilsKt;
import stdlib.CollectionsKt;
import stdlib.MapUtilsKt;

import base.Pair;
import jvm.Lambda;
import mapper.ErrorMapper;
import transform.ThrowableMapper;
import rx.Observable;
import rx.ObservableJoin;
import rx.ObservableWrapper;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.user.UserManager;
import app.functions.Function1;

import zalbetor.apk.model.Order;
import zalbetor.apk.ui.ActivityUploadPayInfo;

public final class UploadPayInfoSubmitAction extends Lambda implements Function1 {
    public final ActivityUploadPayInfo activity;

    public UploadPayInfoSubmitAction(ActivityUploadPayInfo activityUploadPayInfo) {
        super(1);
        this.activity = activityUploadPayInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<BillPageRequest> arrayList = (ArrayList<BillPageRequest>) obj;
        // The size hint only presizes the list of file URLs.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList));
        Iterator<BillPageRequest> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) it.next().fileUrl);
        }
        SubjectRepository repository = SubjectRepository.Companion.getInstance(this.activity);
        // URLs are joined with commas, e.g. "a.jpg" and "b.jpg" give "a.jpg,b.jpg"; an empty list
        // gives an empty string.
        String fileUrls = CollectionUtilsKt.joinToString(arrayList2, ",", null, null, null, 62);
        Order order = this.activity.order;
        // The order must be set before this action runs; the key is read without a null check.
        String key = order.getKey();
        BillService billService = repository.dataSource;
        Pair[] pairs = new Pair[2];
        // Type 2 distinguishes payment info from the single-file upload, which uses type 1.
        Map map = MapUtilsKt.toMap(new Pair[]{new Pair<>("fileUrl", fileUrls), new Pair<>("orderKey", key), new Pair<>("type", 2)});
        pairs[0] = new Pair<>("data", map);
        pairs[1] = new Pair<>("ticket", UserManager.helper.getTicket());
        Map map2 = MapUtilsKt.toMap(pairs);
        RequestBody create = RequestBodyFactory.create(MediaTypes.parse("application/json; charset=utf-8"), billService.gson.toJson(map2));
        Request request = billService.api.post(create).map(new ErrorMapper<>(billService.context));
        Observable flatMap = c1.i(request, request, new ThrowableMapper<>(billService.context));
        return new ObservableWrapper<>(new ObservableJoin<>(flatMap, new BillService.MessageMapper(billService.context)));
    }
}
