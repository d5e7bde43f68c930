package app.logistics.ui;

import java.util.Map;

import app.remote.api.BillService;
import app.base.ViewStateTransformer;
import callback.SuccessCallback;
import app.collections.SubjectRepository;
import dialog.DialogListener;
import error.ThrowableMapper;
import transformer.ResponseTransformer;
import app.user.UserManager;

import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

/**
 * 物流管理-提交回调
 */
public final class OrderSubmitListener implements DialogListener {
    public final ActivityManagerInfoMain activity;

    public OrderSubmitListener(ActivityManagerInfoMain activity) {
        this.activity = activity;
    }

    @Override
    public void submit() {
        // Sends {"data": {"subjectKey": key}, "ticket": user ticket} as JSON to publishLogistics.
        SubjectRepository repository = SubjectRepository.Companion.get(activity);

        LogisticsMain mOrder = activity.mOrder;
        String subjectKey = mOrder.getSubjectKey();
        BillService billService = repository.billService;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Map data = androidx.fragment.app.d1_2.l("subjectKey", subjectKey);
        pairs[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.instance.getTicket();
        pairs[1] = new kotlin.Pair<>("ticket", ticket);
        Map params = l9.n.Z(pairs);
        // 以 JSON 请求体提交
        okhttp3.RequestBody body = ha.a0_2.c(ha.s_2.b("application/json; charset=utf-8"), billService.gson.f(params));
        io.reactivex.Observable request = billService.service.publishLogistics(body).h(new ResponseTransformer<>(billService.context));
        // Maps errors to app-level throwables before the response mapper runs, and the result is
        // observed on the main thread.
        y8.x mapped = androidx.fragment.app.c1.i(request, request, new ThrowableMapper<>(billService.context));
        BillService.ResponseMapper mapper = new BillService.ResponseMapper(billService.context);
        y8.d0_2 withResult = new y8.d0_2<>(mapped, mapper);
        y8.s_2 single = new y8.s_2<>(withResult);
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // Bound to the activity's lifecycle, with the state view showing progress and errors; on
        // success the toast is shown and the page closes.
        androidx.activity.m_2.t(new u8.i_2(single, mainThread), activity)
                .b(new ViewStateTransformer(activity, ActivityManagerInfoMain.getBinding(activity).stateView, null, 124))
                .a(new SuccessFinishCallback(activity));
    }

    @Override
    public void onCancel() {

    }

    /**
     * 提交成功后提示并关闭页面
     */
    public static final class SuccessFinishCallback extends SuccessCallback {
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
