/*
 * Sends the urls of all uploaded files for the activity's order as one request. The urls are
 * joined with commas and posted to uploadOrderFile with the order key and type 2. They are wrapped
 * with the user's ticket in the same {"data", "ticket"} JSON shape as the single-file upload. The
 * result is a Completable that completes once the response passes the service's error mappers, or
 * errors otherwise.
 */
package app.task;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import io.reactivex.Observable;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.user.UserManager;
import kotlin.jvm.functions.Function1;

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
        // The list is presized to the input's size; the default of 10 applies only to inputs that
        // are not collections.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<BillPageRequest> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) it.next().url);
        }
        SubjectRepository repository = SubjectRepository.Companion.getInstance(this.activity);
        // A limit of -1 puts in every url, so "..." never appears. For example, urls a and b give
        // "a,b", and an empty list gives "".
        String fileUrls = CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null);
        Order order = this.activity.mOrder;
        // mOrder must be set before this runs; if it is null, getKey throws a
        // NullPointerException.
        String key = order.getKey();
        BillService billService = repository.dataSource;
        Pair[] pairs = new Pair[2];
        Map map = MapsKt.mapOf(new Pair[]{new Pair<>("fileUrl", fileUrls), new Pair<>("orderKey", key), new Pair<>("type", 2)});
        pairs[0] = new Pair<>("data", map);
        pairs[1] = new Pair<>("ticket", UserManager.helper.getTicket());
        Map map2 = MapsKt.mapOf(pairs);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.gson.toJson(map2));
        Observable request = billService.api.uploadOrderFile(create).flatMap(new ErrorMapper<>(billService.context));
        Observable flatMap = request.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        return flatMap.map(new BillService.ErrorHandler(billService.context)).ignoreElements();
    }
}
