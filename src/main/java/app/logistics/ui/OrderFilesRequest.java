/*
 * Turns a list of uploaded file records into a request that reports those files for the current
 * order. It collects each record's url and pairs the urls with the order's subject key under
 * "data", then adds the user ticket. The resulting map is encoded as JSON and posted through the
 * bill service's checkReceived call. The response passes through the service's error and result
 * mappers, and the method returns a Completable that only signals completion or failure.
 */
package app.logistics.ui;

import java.util.ArrayList;
import java.util.Map;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.user.UserManager;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderFilesRequest extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Iterable files = (ArrayList) o;
        Intrinsics.checkNotNullParameter(files, "it");
        // Capacity matches the input: one url per record, in input order.
        ArrayList fileKeys = new ArrayList<>(((ArrayList) o).size());
        for (BillPageRequest request : (Iterable<BillPageRequest>) files) {
            fileKeys.add(request.url);
        }
        SubjectRepository.InstanceHolder holder = SubjectRepository.holder;
        SubjectRepository repository = holder.getInstance(activity);
        LogisticsOrder order = activity.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String subjectKey = order.getSubjectKey();
        // A null subject key throws here, before any request is built.
        Intrinsics.checkNotNullParameter(subjectKey, "SubjectKey");
        BillService service = repository.billService;
        Pair[] body = new Pair[2];
        Map data = MapsKt.mapOf(new Pair<>("SubjectKey", subjectKey), new Pair<>("Files", fileKeys));
        body[0] = new Pair<>("data", data);
        String ticket = UserManager.INSTANCE.getTicket();
        body[1] = new Pair<>("ticket", ticket);
        Map bodyMap = MapsKt.mapOf(body);
        // Produces a body shaped like {"data":{"SubjectKey":k,"Files":[urls]},"ticket":t}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                service.converter.toJson(bodyMap));
        // Each response goes through ErrorMapper, errors resume through ThrowableMapper, and
        // values go through ErrorHandler. ignoreElements then keeps only the completion or the
        // error.
        io.reactivex.Observable stream = service.api.checkReceived(requestBody).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable errorMapped = stream.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler responseMapper = new BillService.ErrorHandler(service.context);
        io.reactivex.Observable resultMapped = errorMapped.map(responseMapper);
        return resultMapped.ignoreElements();

    }

    public OrderFilesRequest(ActivityOrderInfo activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Supplies both the context for the repository and the current order; the order must be set
     * before invoke runs.
     */
    public final ActivityOrderInfo activity;
}
