/*
 * Confirm-dialog listener: on confirm it posts the current order's subjectKey to
 * inAdvanceUnveiling, and on success it closes the screen. The JSON body has the form
 * {"data":{"subjectKey":…},"ticket":…}. The response passes through the service's error mappers,
 * emitted values are dropped and only completion is kept. The call runs on the main thread, bound
 * to the activity's lifecycle and stateView, and ends in SuccessFinishCallback. Cancelling does
 * nothing.
 */
package app.logistics.ui;

import java.util.Map;

import app.remote.api.BillService;
import app.base.ViewStateTransformer;
import app.observer.ResultCallback;
import app.collections.SubjectRepository;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import app.user.UserManager;

import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;
import kotlin.collections.MapsKt;

/**
 * 物流管理-提交回调
 */
public final class OrderSubmitListener implements ConfirmCancelDialog.Listener {
    public final ActivityManagerInfoMain activity;

    public OrderSubmitListener(ActivityManagerInfoMain activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SubjectRepository repository = SubjectRepository.Companion.get(activity);

        LogisticsMain mOrder = activity.mOrder;
        // activity.mOrder must already be set; its subjectKey is the only order field sent.
        String subjectKey = mOrder.getSubjectKey();
        BillService billService = repository.billService;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = java.util.Collections.singletonMap("subjectKey", subjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.INSTANCE.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        // 以 JSON 请求体提交
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), billService.gson.toJson(params));
        // ErrorMapper is applied through flatMap, and a failed stream is handed to
        // ThrowableMapper; both are built with the service context.
        io.reactivex.Observable request = billService.api.inAdvanceUnveiling(body).flatMap(new ErrorMapper<>(billService.context));
        io.reactivex.Observable mapped = request.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(billService.context);
        io.reactivex.Observable withResult = mapped.map(mapper);
        // ignoreElements keeps only completion or error, so the callback never sees the mapped
        // value.
        io.reactivex.Completable single = withResult.ignoreElements();
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // observeOn comes before the lifecycle binding and the state transformer, so their work
        // and the callback both run on the main thread.
        app.lifecycle.LifecycleBinder.bindLifecycle(single.observeOn(mainThread), activity)
                .compose(new ViewStateTransformer(activity, ActivityManagerInfoMain.getBinding(activity).stateView, null, 124))
                .subscribe(new SuccessFinishCallback(activity));
    }

    @Override
    public void onCancel() {

    }

    /**
     * 提交成功后提示并关闭页面
     */
    public static final class SuccessFinishCallback extends ResultCallback {
        public final ActivityManagerInfoMain activity;

        public SuccessFinishCallback(ActivityManagerInfoMain activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public final void onSuccess() {
            activity.showToastText("操作成功");
            activity.finish();
        }
    }
}
