/*
 * Routes a click to one of three actions and casts target to the object that action works on: a
 * DatePickerSheet for kind 0, an ActivitySend for kind 1, and a NumberView for any other kind.
 * Kind 0 reads the sheet's picker into a Calendar, passes it to the sheet's listener and closes
 * the sheet. Kind 1 walks the activity's adapter and checks each SendItem in order. It stops at
 * the first gap with a scroll and a hint; only when every item passes does it build one JSON body
 * and upload it through the bill service. The remaining kinds step the number view down.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import app.base.ViewStateTransformer;
import app.binding.ActivityToSendBinding;
import app.binding.DatetimeDialogBinding;
import app.collections.SubjectRepository;
import app.remote.api.ErrorMapper;
import app.purchase.ItemSendGoodsInput;
import app.purchase.SendItem;
import app.purchase.SendSuccessCallback;
import app.remote.api.BillService;
import app.remote.api.ThrowableMapper;
import app.user.UserManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendStatistics;
import zalbetor.apk.ui.mine.purchase.ActivitySend;
import zalbetor.apk.ui.widget.NumberView;
import kotlin.collections.MapsKt;

/**
 * Click handler shared by several screens; {@code kind} selects the action:
 * 0 confirms the date sheet, 1 submits the shipments, anything else steps a number view down.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the number-view branch.
     */
    public final int kind;
    /**
     * Must match kind, because onClick casts it to DatePickerSheet, ActivitySend or NumberView; a
     * mismatched pair throws ClassCastException on the first click.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                DatePickerSheet sheet = (DatePickerSheet) target;
                int f = DatePickerSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Calendar calendar = Calendar.getInstance();
                DatetimeDialogBinding binding2 = sheet.binding;
                // The sheet's binding is set to null in its onDestroy, so a click that arrives
                // after that fails here with an exception instead of reading the picker.
                Intrinsics.checkNotNull(binding2);
                int year = binding2.datePicker.getYear();
                DatetimeDialogBinding binding3 = sheet.binding;
                Intrinsics.checkNotNull(binding3);
                int month = binding3.datePicker.getMonth();
                DatetimeDialogBinding binding4 = sheet.binding;
                Intrinsics.checkNotNull(binding4);
                // The picker month is zero-based like Calendar's, so it passes through unchanged.
                // The six-field set zeroes hour, minute and second but keeps the milliseconds from
                // getInstance. Example: picking 5 March gives month 2, day 5, 00:00:00.
                calendar.set(year, month, binding4.datePicker.getDayOfMonth(), 0, 0, 0);
                DatePickerSheet.DatePickerSheetListener listener = sheet.listener;
                if (listener != null) {
                    listener.onDateSelected(calendar);
                }
                // dismiss runs whether or not a listener is set.
                sheet.dismiss();
                break;
            }
            case 1: {
                ActivitySend activity = (ActivitySend) target;
                ActivitySend.Companion companion = ActivitySend.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Amounts can't be checked without the statistics, so this click only starts
                // loading them and uploads nothing.
                if (activity.sendStatistics == null) {
                    activity.loadStatistics();
                } else {
                    // Holds one map per SendItem and becomes the request's data array.
                    ArrayList list = new ArrayList();
                    eu.davidea.flexibleadapter.FlexibleAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        // adapter is a late-initialised property, so an unset one throws here and
                        // the throw null after it is never reached; each later access repeats this
                        // guard.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    int c = adapter.getItemCount();
                    // Items are checked in adapter order and the first failing field wins. Every
                    // failure scrolls to position i, shows a hint and returns, so nothing is
                    // uploaded unless all SendItems pass.
                    for (int i = 0; i < c; i++) {
                        eu.davidea.flexibleadapter.FlexibleAdapter adapter2 = activity.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        eu.davidea.flexibleadapter.items.IFlexible d = adapter2.getItem(i);
                        // Rows of other types are skipped and add nothing to the body.
                        if (d instanceof SendItem) {
                            SendItem item = (SendItem) d;
                            String ed = item.sendData.date;
                            if (ed == null || ed.length() == 0) {
                                eu.davidea.flexibleadapter.FlexibleAdapter adapter3 = activity.adapter;
                                if (adapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter3.smoothScrollToPosition(i);
                                activity.showToastRes(R.string.post_commit_hint_date);
                                return;
                            }
                            Collection collection = item.sendData.goods;
                            if (collection == null || collection.isEmpty()) {
                                eu.davidea.flexibleadapter.FlexibleAdapter adapter4 = activity.adapter;
                                if (adapter4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter4.smoothScrollToPosition(i);
                                activity.showToast("请填写物料信息");
                                return;
                            }
                            ArrayList materials = new ArrayList();
                            // Each draft needs a material key and an amount. materials collects
                            // one map per draft for this shipment.
                            for (ItemSendGoodsInput.SendGoodsDraft draft : item.sendData.goods) {
                                if (draft.orderBomKey == null) {
                                    eu.davidea.flexibleadapter.FlexibleAdapter adapter5 = activity.adapter;
                                    if (adapter5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    adapter5.smoothScrollToPosition(i);
                                    activity.showToast("请选择物料");
                                    return;
                                }
                                if (draft.amount != null) {
                                    SendStatistics sendStatistic = null;
                                    // Finds the first statistic whose OrderBomKey equals the
                                    // draft's; only its unShipCount bounds this draft's amount.
                                    Iterable iterable = activity.sendStatistics;
                                    Intrinsics.checkNotNull(iterable);
                                    Iterator it = iterable.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        Object obj = it.next();
                                        if (Intrinsics.areEqual(((SendStatistics) obj).getOrderBomKey(), draft.orderBomKey)) {
                                            sendStatistic = (SendStatistics) obj;
                                            break;
                                        }
                                    }
                                    SendStatistics sendStatisticFilter = sendStatistic;
                                    Float unShipCount;
                                    float max;
                                    // With no matching statistic, or one with no unShipCount, the
                                    // ceiling is 0, so any positive amount fails and only 0
                                    // passes.
                                    if (sendStatisticFilter != null
                                            && (unShipCount = sendStatisticFilter.getUnShipCount()) != null) {
                                        max = unShipCount;
                                    } else {
                                        max = 0.0F;
                                    }
                                    Float f2 = draft.amount;
                                    Intrinsics.checkNotNull(f2);
                                    float sum = 0.0F + f2;
                                    // sum starts from 0 for each draft, so it equals that draft's
                                    // amount. Example: unShipCount 5 and amount 6 gives 6 > 5 and
                                    // the submit stops; amount 5 passes.
                                    if (sum > max) {
                                        eu.davidea.flexibleadapter.FlexibleAdapter adapter6 = activity.adapter;
                                        if (adapter6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        adapter6.smoothScrollToPosition(i);
                                        activity.showToast('[' + draft.name + "] 超出未配送量");
                                        return;
                                    }
                                    // MatUnit is filled from the draft's note field.
                                    Pair[] pairs = {
                                            new Pair("OrderBomKey", draft.orderBomKey),
                                            new Pair("Count", draft.amount),
                                            new Pair("MatUnit", draft.note)
                                    };
                                    materials.add(MapsKt.mapOf(pairs));
                                } else {
                                    // A draft that has a key but no amount stops the submit here.
                                    eu.davidea.flexibleadapter.FlexibleAdapter adapter7 = activity.adapter;
                                    if (adapter7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    adapter7.smoothScrollToPosition(i);
                                    activity.showToast('[' + draft.name + "] 请填写发货数量");
                                    return;
                                }
                            }
                            // These checks run only after all of this item's drafts pass. Driver,
                            // Telphone and Licenseplate come from the type, code and remark
                            // fields, and each must be non-empty.
                            String et = item.sendData.type;
                            if (et == null || et.length() == 0) {
                                eu.davidea.flexibleadapter.FlexibleAdapter adapter8 = activity.adapter;
                                if (adapter8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter8.smoothScrollToPosition(i);
                                activity.showToastRes(R.string.post_commit_hint_name);
                                return;
                            }
                            String et2 = item.sendData.code;
                            if (et2 == null || et2.length() == 0) {
                                eu.davidea.flexibleadapter.FlexibleAdapter adapter9 = activity.adapter;
                                if (adapter9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter9.smoothScrollToPosition(i);
                                activity.showToastRes(R.string.post_commit_hint_tel);
                                return;
                            }
                            String et3 = item.sendData.remark;
                            if (et3 == null || et3.length() == 0) {
                                eu.davidea.flexibleadapter.FlexibleAdapter adapter10 = activity.adapter;
                                if (adapter10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter10.smoothScrollToPosition(i);
                                activity.showToastRes(R.string.post_commit_hint_carcode);
                                return;
                            }
                            // PurchaseKey is the same for every shipment in the request; ShipDate
                            // is the date string as stored on the item.
                            Pair[] pairs2 = {
                                    new Pair("PurchaseKey", ((Purchases) activity.purchasesDelegate.a(ActivitySend.properties[0])).getKey()),
                                    new Pair("ShipDate", item.sendData.date),
                                    new Pair("Driver", item.sendData.type),
                                    new Pair("Telphone", item.sendData.code),
                                    new Pair("Licenseplate", item.sendData.remark),
                                    new Pair("MatShipments", materials)
                            };
                            list.add(MapsKt.mapOf(pairs2));
                        }
                    }
                    // Reached only when every SendItem passed, or when there were none, in which
                    // case data is an empty list.
                    BillService service = SubjectRepository.holder.get(activity).billService;
                    Pair[] pairs3 = {
                            new Pair("data", list),
                            new Pair("ticket", UserManager.helper.getTicket())
                    };
                    Map json = MapsKt.mapOf(pairs3);
                    // The body is the data list plus the user's ticket, serialised with the
                    // service's Gson.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(json));
                    io.reactivex.Observable observable = service.api.uploadShipment(requestBody);
                    // Responses and errors pass through the service's mappers in this order before
                    // any result reaches the screen.
                    io.reactivex.Observable observable2 = observable.flatMap(new ErrorMapper(service.context));
                    io.reactivex.Observable mapped = observable2.onErrorResumeNext(new ThrowableMapper(service.context));
                    io.reactivex.Observable withMessage = mapped.map(new BillService.ErrorHandler(service.context));
                    // ignoreElements drops the response values, so the subscriber sees only
                    // completion or an error.
                    io.reactivex.Completable single = withMessage.ignoreElements();
                    Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    // Results are delivered on the main thread and tied to the activity's
                    // lifecycle.
                    io.reactivex.Completable request = app.lifecycle.LifecycleBinder.bindLifecycle(single.observeOn(scheduler), activity);
                    ViewBinding viewBinding = activity.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    Button btSend = ((ActivityToSendBinding) viewBinding).btSend;
                    // The transformer gets the send button along with the activity;
                    // SendSuccessCallback receives the result of the upload.
                    request.compose(new ViewStateTransformer(activity, btSend, null, 124)).subscribe(new SendSuccessCallback(activity));
                }
                break;
            }
            default: {
                NumberView numberView = (NumberView) target;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                // No bound is applied here. Example: value 10 with step 2 becomes 8.
                numberView.setValue(numberView.getValue() - numberView.step);
                break;
            }
        }
    }
}
