package app.logistics.ui;

import java.util.ArrayList;
import java.util.Map;
import androidx.fragment.app.StreamOps;
import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.remote.http.HttpBody;
import app.remote.http.MediaTypes;
import app.remote.http.RequestBodyFactory;
import app.remote.rx.ErrorMappedStream;
import app.remote.rx.ResultMappedStream;
import app.remote.rx.Stream;
import app.remote.rx.StreamWrapper;
import app.user.UserManager;
import app.util.IterableUtilsKt;
import app.util.MapUtilsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

/**
 * Submits the keys of uploaded files for the activity's order.
 */
public final class OrderFilesRequest extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // Expects an ArrayList of BillPageRequest; only each request's file key is forwarded.
        Iterable files = (ArrayList) o;
        Intrinsics.checkNotNullParameter(files, "it");
        ArrayList fileKeys = new ArrayList<>(IterableUtilsKt.sizeOrDefault(files));
        for (BillPageRequest request : (Iterable<BillPageRequest>) files) {
            fileKeys.add(request.file);
        }
        SubjectRepository.Holder holder = SubjectRepository.holder;
        SubjectRepository repository = holder.getInstance(activity);
        LogisticsOrder order = activity.order;
        // The order must be set on the activity before this runs.
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String subjectKey = order.getSubjectKey();
        Intrinsics.checkNotNullParameter(subjectKey, "SubjectKey");
        BillService service = repository.billService;
        Pair[] body = new Pair[2];
        // The payload is {"data": {"SubjectKey", "Files"}, "ticket"}, with the ticket read when
        // the request is built.
        Map data = MapUtilsKt.mapOf(new Pair<>("SubjectKey", subjectKey), new Pair<>("Files", fileKeys));
        body[0] = new Pair<>("data", data);
        String ticket = UserManager.INSTANCE.getTicket();
        body[1] = new Pair<>("ticket", ticket);
        Map bodyMap = MapUtilsKt.mapOf(body);
        HttpBody requestBody = RequestBodyFactory.create(MediaTypes.parse("application/json; charset=utf-8"),
                service.converter.toJson(bodyMap));
        // Thrown exceptions are mapped first, then error responses, then the result through the
        // bill service's response mapper.
        Stream stream = service.api.submitOrderFiles(requestBody).compose(new ThrowableMapper<>(service.context));
        ErrorMappedStream errorMapped = StreamOps.withErrorMapper(stream, stream, new ErrorMapper<>(service.context));
        BillService.ResponseMapper responseMapper = new BillService.ResponseMapper(service.context);
        ResultMappedStream resultMapped = new ResultMappedStream<>(errorMapped, responseMapper);
        return new StreamWrapper<>(resultMapped);
    }

    public OrderFilesRequest(ActivityOrderInfo activity) {
        super(1);
        this.activity = activity;
    }

    public final ActivityOrderInfo activity;
}
