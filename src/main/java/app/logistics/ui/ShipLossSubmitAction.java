/*
 * Turns the uploaded page list into a ship-loss submission for the sheet's order and returns the
 * resulting request stream. It gathers every page URL and the first cover, then packs them with
 * the amount, the remark and the order's subject key into a JSON body alongside the user's ticket.
 * The body goes through the repository's BillService, whose mappers handle both results and
 * errors.
 */
package app.logistics.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.remote.api.BillService;
import app.collections.BillPageRequest;
import app.collections.SubjectRepository;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.user.UserManager;
import zalbetor.apk.model.LogisticsOrder;
import kotlin.collections.MapsKt;

public final class ShipLossSubmitAction extends kotlin.jvm.internal.Lambda<Object>

        implements kotlin.jvm.functions.Function1<java.util.ArrayList<BillPageRequest>, Object> {

    public final UploadFilesSheet sheet;
    public final String remark;
    /**
     * Boxed, but unboxed in invoke, so it must not be null there.
     */
    public final java.lang.Double amount;

    public ShipLossSubmitAction(UploadFilesSheet sheet,
                                java.lang.Double amount, String remark) {
        super(1);
        this.sheet = sheet;
        this.amount = amount;
        this.remark = remark;
    }

    @Override
    public Object invoke(java.util.ArrayList<BillPageRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Keeps every URL in input order, nulls included, and an empty input gives an empty list.
        ArrayList<String> byDisk = new ArrayList<String>(it.size());

        Iterator<BillPageRequest> i = it.iterator();
        while (i.hasNext()) {
            BillPageRequest d = i.next();
            byDisk.add(d.url);
        }

        // The cover is the first non-null cover found, so covers [null, "a", "b"] give "a"; it
        // stays null if no page has one.
        String coverFile = null;

        i = it.iterator();
        while (i.hasNext()) {
            BillPageRequest d = i.next();
            if (d.cover != null) {
                coverFile = d.cover;
                break;
            }
        }

        SubjectRepository repository = SubjectRepository.Companion.getInstance(sheet.requireContext());
        LogisticsOrder order = sheet.mOrder;
        // mOrder is filled in the sheet's onViewCreated, and before that this throws.
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }

        String subjectKey = order.getSubjectKey();
        double shipLossAmount = this.amount;
        String shipLossRemark = this.remark;
        Intrinsics.checkNotNullParameter(subjectKey, "SubjectKey");
        Intrinsics.checkNotNullParameter(shipLossRemark, "ShipLossRemark");

        BillService service = repository.dataSource;
        // Body shape is {"data": {SubjectKey, ShipLossAmount, ShipLossRemark, ShipLossFiles,
        // ShipLossCoverFile}, "ticket": ticket}, built with mapOf, which keeps this insertion
        // order.
        Pair[] params = new Pair[2];
        Pair[] fields = new Pair[5];
        fields[0] = new Pair<>("SubjectKey", subjectKey);
        fields[1] = new Pair<>("ShipLossAmount", java.lang.Double.valueOf(shipLossAmount));
        fields[2] = new Pair<>("ShipLossRemark", shipLossRemark);
        fields[3] = new Pair<>("ShipLossFiles", byDisk);
        fields[4] = new Pair<>("ShipLossCoverFile", coverFile);
        Map fieldMap = MapsKt.mapOf(fields);
        params[0] = new Pair<>("data", fieldMap);
        String ticket = UserManager.helper.getTicket();
        params[1] = new Pair<>("ticket", ticket);
        Map paramMap = MapsKt.mapOf(params);

        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(paramMap));
        // Each response goes through ErrorMapper, a failed stream resumes via ThrowableMapper, and
        // remaining values are mapped by ErrorHandler, all built with the service's context.
        io.reactivex.Observable request = service.api.submitShippingLossInfo(requestBody).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable handled = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(service.context);
        io.reactivex.Observable mapped = handled.map(mapper);
        // ignoreElements discards the mapped values, so the caller observes only completion or an
        // error.
        return mapped.ignoreElements();

    }
}
