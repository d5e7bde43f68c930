/*
 * Builds and sends the shipping-info request for an order once its files are uploaded. The
 * constructor captures the form values. invoke receives the uploaded file records and takes each
 * record's url. It merges the urls with the captured values, the order's subject key, the
 * vehicle's detail key, and the vehicle length and type selected on the activity into a 13-entry
 * data map. That map and the user ticket are encoded as JSON and posted through the bill service's
 * submitShippingInfo call. The response passes through the service's mappers, and the method
 * returns a Completable.
 */
package app.logistics.ui;

import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.user.UserManager;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivitySendInfo;

public final class SubmitSendInfo extends Lambda implements Function1 {
    public final ActivitySendInfo activity;
    public final int vehicleKind;
    public final String shipTime;
    /**
     * Must be non-null by the time invoke runs, because invoke unboxes it.
     */
    public final Integer goodsCount;
    public final String goodsTorr;
    public final String driver;
    public final String telphone;
    public final String idCard;
    public final String licensePlate;

    @Override
    public final Object invoke(Object o) {
        Iterable files = (ArrayList) o;
        Intrinsics.checkNotNullParameter(files, "it");
        ArrayList fileKeys = new ArrayList<>(((ArrayList) o).size());
        for (BillPageRequest request : (Iterable<BillPageRequest>) files) {
            fileKeys.add(request.url);
        }
        SubjectRepository repository = SubjectRepository.holder.getInstance(activity);
        LogisticsOrder order = activity.mOrder;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String subjectKey = order.getSubjectKey();
        VehicleInfo vehicleInfo = activity.mVehicleInfo;
        if (vehicleInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String detailKey = vehicleInfo.getDetailKey();
        // A vehicle without a detail key sends an empty string instead.
        String detail = detailKey == null ? "" : detailKey;
        int kind = this.vehicleKind;
        String time = shipTime;
        // Unboxing: a null goodsCount throws NullPointerException at this point.
        int count = goodsCount;
        String torr = this.goodsTorr;
        String vehicleLength = activity.selectedVehicleLength;
        // Both selections on the activity must be made before submitting; a null selection throws
        // here.
        Intrinsics.checkNotNull(vehicleLength);
        String vehicleType = activity.selectedVehicleType;
        Intrinsics.checkNotNull(vehicleType);
        String driverName = this.driver;
        String phone = this.telphone;
        String idCardNumber = this.idCard;
        String plate = this.licensePlate;
        // The remaining strings are checked here, so a null in any of them fails before the
        // request is built.
        Intrinsics.checkNotNullParameter(subjectKey, "SubjectKey");
        Intrinsics.checkNotNullParameter(time, "ShipTime");
        Intrinsics.checkNotNullParameter(torr, "GoodsTorr");
        Intrinsics.checkNotNullParameter(driverName, "Driver");
        Intrinsics.checkNotNullParameter(phone, "Telphone");
        Intrinsics.checkNotNullParameter(idCardNumber, "IdCard");
        Intrinsics.checkNotNullParameter(plate, "LicensePlate");
        BillService service = repository.billService;
        Pair[] body = new Pair[2];
        // Thirteen entries, one per field. The names here become the JSON keys, so renaming one
        // changes the body that is sent.
        Pair[] data = new Pair[13];
        data[0] = new Pair<>("SubjectKey", subjectKey);
        data[1] = new Pair<>("DetailKey", detail);
        Integer boxedKind = kind;
        data[2] = new Pair<>("VehicleKind", boxedKind);
        data[3] = new Pair<>("ShipTime", time);
        Integer boxedCount = count;
        data[4] = new Pair<>("GoodsCount", boxedCount);
        data[5] = new Pair<>("GoodsTorr", torr);
        data[6] = new Pair<>("VehicleLength", vehicleLength);
        data[7] = new Pair<>("VehicleType", vehicleType);
        data[8] = new Pair<>("Driver", driverName);
        data[9] = new Pair<>("Telphone", phone);
        data[10] = new Pair<>("IdCard", idCardNumber);
        data[11] = new Pair<>("LicensePlate", plate);
        // The uploaded file urls, in the order the records arrived.
        data[12] = new Pair<>("ShipFiles", fileKeys);
        Map dataMap = MapsKt.mapOf(data);
        body[0] = new Pair<>("data", dataMap);
        String ticket = UserManager.INSTANCE.getTicket();
        body[1] = new Pair<>("ticket", ticket);
        // The body is {"data":{...13 fields...},"ticket":t}, encoded by the service's converter.
        Map bodyMap = MapsKt.mapOf(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                service.converter.toJson(bodyMap));
        // Same pipeline as OrderFilesRequest: ErrorMapper on each response, ThrowableMapper on
        // errors, ErrorHandler on values, and ignoreElements to keep only completion or failure.
        io.reactivex.Observable stream = service.api.submitShippingInfo(requestBody).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable errorMapped = stream.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler responseMapper = new BillService.ErrorHandler(service.context);
        io.reactivex.Observable resultMapped = errorMapped.map(responseMapper);
        return resultMapped.ignoreElements();

    }

    /**
     * Captures the form values once; each invoke reuses them with the file list it receives.
     */
    public SubmitSendInfo(ActivitySendInfo activity, int vehicleKind, String shipTime, Integer goodsCount, String goodsTorr, String driver, String telphone, String idCard, String licensePlate) {
        super(1);
        this.activity = activity;
        this.vehicleKind = vehicleKind;
        this.shipTime = shipTime;
        this.goodsCount = goodsCount;
        this.goodsTorr = goodsTorr;
        this.driver = driver;
        this.telphone = telphone;
        this.idCard = idCard;
        this.licensePlate = licensePlate;
    }
}
