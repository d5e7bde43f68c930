package zalbetor.apk.ui.mine;

import android.os.Bundle;

import androidx.activity.m_2;
import androidx.fragment.app.c1;

import app.base.BindingActivity;
import app.base.ViewStateTransformer;
import app.collections.SubjectRepository;
import app.mine.PasswordUpdateCallback;
import app.net.ErrorHandler;
import app.remote.api.BillService;
import app.transform.ResponseTransformer;
import app.user.UserManager;
import app.view.ClickBinder;

import ha.a0_2;
import ha.s_2;
import okhttp3.RequestBody;

import y8.d0_2;
import y8.x;

import java.util.Map;

import zalbetor.apk.R;
import zalbetor.apk.databinding.ActivityUpdatePasswordBinding;
import zalbetor.apk.model.UserModel;

/**
 * 修改密码
 */
public final class ActivityUpdatePassword extends BindingActivity<ActivityUpdatePasswordBinding>
{

    @Override public final void readArguments(Bundle arguments) { }

    @Override public final void initView()
    {

    }

    public static final int DEFAULT_FLAG = 0;

    @Override public final void initEvents()
    {
        ActivityUpdatePasswordBinding views = mViewBinding;
        views.vOld.binding.label.setText(R.string.modify_password_label_old);
        views.vOld.binding.input.setHint(R.string.modify_password_hint_old);
        views.vNew.binding.label.setText(R.string.modify_password_label_new);
        views.vNew.binding.input.setHint(R.string.modify_password_hint_new);
        views.vNew2.binding.label.setText(R.string.modify_password_label_new2);
        views.vNew2.binding.input.setHint(R.string.modify_password_hint_new2);
    }

    @Override public final void initData()
    {
        final ActivityUpdatePassword context = this;
        final ActivityUpdatePasswordBinding views = mViewBinding;

        ClickBinder.bind(views.btCommit, view -> {
            // check
            String old = views.vOld.getInputValue();
            // Checks run in order and stop at the first failure, so only one toast is shown: empty
            // old password, empty new password, empty confirmation, mismatch, then unchanged
            // password.
            if(old == null || old.length() == 0) {
                context.showToastRes(R.string.modify_password_hint_old);
                return kotlin.Unit.INSTANCE;
            }
            String n = views.vNew.getInputValue();
            if(n == null || n.length() == 0) {
                context.showToastRes(R.string.modify_password_hint_new);
                return kotlin.Unit.INSTANCE;
            }
            String n2 = views.vNew2.getInputValue();
            if(n2 == null || n2.length() == 0) {
                context.showToastRes(R.string.modify_password_hint_new2);
                return kotlin.Unit.INSTANCE;
            }
            // Both new fields are known to be non-empty here; the comparison is exact and
            // case-sensitive.
            if(!n2.equals(n)) {
                context.showToastText("确认密码不一致");
                return kotlin.Unit.INSTANCE;
            }
            if (old.equals(n)) {
                context.showToastText("新旧密码不能一样");
                return kotlin.Unit.INSTANCE;
            }
            // update password
            final UserModel model = UserManager.helper.getCurrentUser();
            // With no current user nothing is sent and no message is shown.
            if(model != null) {
                BillService service = SubjectRepository.Companion.get(context).billService;
                // Body shape: {"data": {"user", "old", "new"}, "ticket"}.
                Map data = l9.n.Z(new kotlin.Pair<>("user", model.getName()), new kotlin.Pair<>("old", old),
                        new kotlin.Pair<>("new", n));
                Map body = l9.n.Z(new kotlin.Pair<>("data", data), new kotlin.Pair<>("ticket", UserManager.helper.getTicket()));
                RequestBody requestBody = a0_2.c(s_2.b("application/json; charset=utf-8"), service.gson.toJson(body));
                io.reactivex.Observable request = service.api.updatePassword(requestBody).h(new ResponseTransformer<>(service.context));
                x joined = c1.i(request, request, new ErrorHandler<>(service.context));
                // Converts the response into a result before completion, so a failed result can
                // end the chain as an error.
                d0_2 mapped = new d0_2<>(joined, new BillService.ResultMapper(service.context));
                io.reactivex.Completable completable = m_2.t(new u8.i_2(new y8.s_2<>(mapped), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), context);
                // Passes the commit button to the view-state transformer, tying the button to the
                // request state.
                completable.b(new ViewStateTransformer(context, views.btCommit, null, 124))
                        .a(new PasswordUpdateCallback(context));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public ActivityUpdatePassword()
    {
        super(ActivityUpdatePasswordInflater.INSTANCE);
    }

}
