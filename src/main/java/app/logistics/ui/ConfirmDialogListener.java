package app.logistics.ui;

import api.LogisticsDataSource;
import app.base.ViewStateTransformer;
import errors.ErrorMapper;
import app.collections.SubjectRepository;
import results.ResultMapper;
import app.user.UserManager;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

/**
 * When confirmed, sends the reply key to setReplyType1 and finishes the activity on success;
 * cancel does nothing.
 */
public final class ConfirmDialogListener implements LogisticsBigSelectionDialog.SelectionListener {
	public final ActivityManagerInfoMain activity;
	
	public final LogisticsMain.Reply reply;

	public ConfirmDialogListener(ActivityManagerInfoMain activity, LogisticsMain.Reply reply) {
		this.activity = activity;
		this.reply = reply;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		ActivityManagerInfoMain activity = this.activity;
		LogisticsMain.Reply pending = this.reply;

		SubjectRepository repository = SubjectRepository.Companion.getInstance(activity);
		String key = pending.getKey();
		// A reply with a null key fails here before any request is built.
		Intrinsics.checkNotNullParameter(key, "replyKey");
		LogisticsDataSource dataSource = repository.dataSource;

		// Request body: the reply key plus the user's ticket, sent as JSON
		Pair[] pairs = new Pair[2];
		Map data = androidx.fragment.app.d1_2.l("replyKey", key);
		pairs[0] = new Pair<>("data", data);
		String ticket = UserManager.instance.getTicket();
		pairs[1] = new Pair<>("ticket", ticket);
		// The body is {"data":{"replyKey":key},"ticket":ticket}.
		Map body = l9.n.Z(pairs);
		okhttp3.RequestBody requestJson = ha.a0_2.c(ha.s_2.b("application/json; charset=utf-8"), dataSource.gson.toJson(body));

		io.reactivex.Observable observable = dataSource.service.setReplyType1(requestJson).h(new ResultMapper<>(dataSource.context));
		// Failed requests are mapped to errors here, and the response checker then checks the
		// result before it counts as done.
		y8.x handled = androidx.fragment.app.c1.i(observable, observable, new ErrorMapper<>(dataSource.context));
		LogisticsDataSource.ResponseChecker checker = new LogisticsDataSource.ResponseChecker(dataSource.context);
		y8.d0_2 checked = new y8.d0_2<>(handled, checker);
		// Only completion matters, so the response value is dropped.
		y8.s_2 completable = new y8.s_2<>(checked);
		io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
		// No view is passed to the state transformer, so no button is disabled while the request
		// runs.
		androidx.activity.m_2.t(new u8.i_2(completable, scheduler), activity)
				.b(new ViewStateTransformer(activity, null, null, 126))
				.a(new MainFinishCallback(activity));
	}
}
