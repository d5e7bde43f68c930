package app.purchase;

import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;

import java.util.Map;

import app.base.ViewStateTransformer;
import app.collections.SubjectRepository;
import app.data.DataSource;
import app.dialog.ConfirmCancelDialog;
import app.error.ThrowableMapper;
import app.response.ErrorMapper;
import app.user.UserManager;

import zalbetor.apk.model.SendRecored;
import zalbetor.apk.ui.mine.purchase.ActivitySendRecords;

public final class RecordDeleteAction implements ConfirmCancelDialog.ConfirmCancelDialogListener {
   public final ActivitySendRecords activity;
   public final SendRecored.Record record;
   public final int position;

   @Override
   public final void onConfirm() {
      SubjectRepository repository = SubjectRepository.Companion.getInstance(this.activity);
      String key = this.record.getKey();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      DataSource dataSource = repository.dataSource;
      kotlin.Pair[] pairs = new kotlin.Pair[2];
      Map data = d1_2.l("key", key);
      pairs[0] = new kotlin.Pair<>("data", data);
      String ticket = UserManager.INSTANCE.getTicket();
      pairs[1] = new kotlin.Pair<>("ticket", ticket);
      // The body is {"data": {"key": ...}, "ticket": ...}.
      Map params = l9.n.Z(pairs);
      okhttp3.RequestBody body = ha.a0_2.c(ha.s_2.b("application/json; charset=utf-8"), dataSource.json.f(params));
      io.reactivex.Observable request = dataSource.dataInterface.deleteRecord(body).h(new ErrorMapper<>(dataSource.context));
      y8.x checked = c1.i(request, request, new ThrowableMapper<>(dataSource.context));
      DataSource.ResultMapper resultMapper = new DataSource.ResultMapper(dataSource.context);
      y8.d0_2 result = new y8.d0_2<>(checked, resultMapper);
      // Only completion matters here, and the mapped result value is ignored.
      y8.s_2 completion = new y8.s_2<>(result);
      io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
      // On success the record is removed from the list and the list is reloaded
      androidx.activity.m_2.t(new u8.i_2(completion, scheduler), this.activity).b(new ViewStateTransformer(this.activity, null, null, 126)).a(new RecordDeleteCallback(this.activity, this.position));
   }

   @Override
   public final void onCancel() {
   }

   public RecordDeleteAction(ActivitySendRecords activity, SendRecored.Record record, int position) {
      this.activity = activity;
      this.record = record;
      this.position = position;
   }
}
