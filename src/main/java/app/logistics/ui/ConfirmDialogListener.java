/*
 * Sends a reply-check request when the user confirms the selection dialog for one reply. The
 * activity and reply captured at construction supply the context and the reply key. onConfirm
 * turns them into a JSON body, posts it through the repository's API, and passes errors and
 * results through the mapping stages. A MainFinishCallback then receives completion on the main
 * thread. Cancelling does nothing.
 */
package app.logistics.ui;

import app.remote.api.BillService;
import app.base.ViewStateTransformer;
import app.remote.api.ThrowableMapper;
import app.collections.SubjectRepository;
import app.remote.api.ErrorMapper;
import app.user.UserManager;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;
import kotlin.collections.MapsKt;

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
		// Throws at once if the reply has no key, so no request is built with a null replyKey.
		Intrinsics.checkNotNullParameter(key, "replyKey");
		BillService dataSource = repository.dataSource;

		// Request body: the reply key plus the user's ticket, sent as JSON
		Pair[] pairs = new Pair[2];
		Map data = java.util.Collections.singletonMap("replyKey", key);
		pairs[0] = new Pair<>("data", data);
		String ticket = UserManager.INSTANCE.getTicket();
		pairs[1] = new Pair<>("ticket", ticket);
		// Gives a body shaped as {"data": {"replyKey": key}, "ticket": ticket}, which Gson
		// serializes on the next line.
		Map body = MapsKt.mapOf(pairs);
		okhttp3.RequestBody requestJson = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(body));

		// Server replies go through ErrorMapper, and stream failures are converted by
		// ThrowableMapper on the next line, before the ErrorHandler map. ignoreElements then keeps
		// only completion or error, so the callback never sees the reply value.
		io.reactivex.Observable observable = dataSource.api.checkSolicitReply(requestJson).flatMap(new ErrorMapper<>(dataSource.context));
		io.reactivex.Observable handled = observable.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
		BillService.ErrorHandler checker = new BillService.ErrorHandler(dataSource.context);
		io.reactivex.Observable checked = handled.map(checker);
		io.reactivex.Completable completable = checked.ignoreElements();
		io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
		// observeOn comes before bindLifecycle and compose, so the callback and the view-state
		// stage are downstream of the switch to the main thread.
		app.lifecycle.LifecycleBinder.bindLifecycle(completable.observeOn(scheduler), activity)
				.compose(new ViewStateTransformer(activity, null, null, 126))
				.subscribe(new MainFinishCallback(activity));
	}
}
