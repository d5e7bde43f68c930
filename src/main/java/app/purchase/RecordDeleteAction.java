/*
 * Confirm/cancel listener for deleting one send record. On confirm it posts the record's key to
 * revokeShipmentRecord, maps errors the same way other BillService calls do, and, once the request
 * completes on the main thread, lets RecordDeleteCallback remove the row at the saved position and
 * refresh the list. Cancel does nothing.
 */
package app.purchase;


import java.util.Map;

import app.base.ViewStateTransformer;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.dialog.ConfirmCancelDialog;
import app.remote.api.ThrowableMapper;
import app.remote.api.ErrorMapper;
import app.user.UserManager;

import zalbetor.apk.model.SendRecored;
import zalbetor.apk.ui.mine.purchase.ActivitySendRecords;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecordDeleteAction implements ConfirmCancelDialog.ConfirmCancelDialogListener {
   public final ActivitySendRecords activity;
   public final SendRecored.Record record;
   public final int position;

   @Override
   public final void onConfirm() {
      SubjectRepository repository = SubjectRepository.Companion.getInstance(this.activity);
      String key = this.record.getKey();
      Intrinsics.checkNotNullParameter(key, "key");
      BillService dataSource = repository.dataSource;
      // Gson writes the body as {"data":{"key":<record key>},"ticket":<user ticket>}; for example,
      // key "R1" gives a data part of {"key":"R1"}.
      kotlin.Pair[] pairs = new kotlin.Pair[2];
      Map data = java.util.Collections.singletonMap("key", key);
      pairs[0] = new kotlin.Pair<>("data", data);
      String ticket = UserManager.INSTANCE.getTicket();
      pairs[1] = new kotlin.Pair<>("ticket", ticket);
      Map params = MapsKt.mapOf(pairs);
      okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(params));
      // flatMap applies ErrorMapper to each response, and onErrorResumeNext switches to whatever
      // stream ThrowableMapper returns for an error; both use the service's context.
      io.reactivex.Observable request = dataSource.api.revokeShipmentRecord(body).flatMap(new ErrorMapper<>(dataSource.context));
      io.reactivex.Observable checked = request.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
      // Each result passes through BillService.ErrorHandler, and ignoreElements then drops the
      // values, so only completion or an error reaches the subscriber.
      BillService.ErrorHandler resultMapper = new BillService.ErrorHandler(dataSource.context);
      io.reactivex.Observable result = checked.map(resultMapper);
      io.reactivex.Completable completion = result.ignoreElements();
      // The subscriber changes the adapter, so results are observed on the Android main thread.
      io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
      // On success the record is removed from the list and the list is reloaded
      app.lifecycle.LifecycleBinder.bindLifecycle(completion.observeOn(scheduler), this.activity).compose(new ViewStateTransformer(this.activity, null, null, 126)).subscribe(new RecordDeleteCallback(this.activity, this.position));
   }

   @Override
   public final void onCancel() {
   }

   /**
    * position is fixed when the dialog listener is created, and RecordDeleteCallback removes that
    * same index after the request completes.
    */
   public RecordDeleteAction(ActivitySendRecords activity, SendRecored.Record record, int position) {
      this.activity = activity;
      this.record = record;
      this.position = position;
   }
}
