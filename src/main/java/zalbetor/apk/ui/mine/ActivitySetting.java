package zalbetor.apk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.c1;
import androidx.fragment.app.d1_2;

import app.base.BindingActivity;
import app.base.ViewStateTransformer;
import app.callback.Callback;
import app.collections.SubjectRepository;
import app.dialog.ConfirmCancelDialog;
import app.event.EventLogout;
import app.mine.ClearCacheCoroutine;
import app.mine.ClearCacheDialogListener;
import app.net.ErrorHandler;
import app.remote.api.BillService;
import app.transform.ResponseTransformer;
import app.user.AboutLinks;
import app.user.UserManager;
import app.view.ClickBinder;

import ca.n0_2;

import com.bumptech.glide.Glide;

import ha.a0_2;
import ha.s_2;
import okhttp3.RequestBody;

import y8.x;

import java.util.Map;

import zalbetor.apk.R;
import zalbetor.apk.databinding.ActivitySettingBinding;
import zalbetor.apk.ui.login.ActivityLogin;

/**
 * 设置
 */
public final class ActivitySetting extends BindingActivity<ActivitySettingBinding>
{

    @Override public final void readArguments(Bundle arguments) { }

    @Override public final void initView()
    {

    }

    public static final int DEFAULT_FLAG = 0;

    @Override public final void initEvents()
    {
        ActivitySettingBinding views = mViewBinding;
        // The switch entry is hidden and its click handler below does nothing.
        views.tvMenuSwitch.setVisibility(View.GONE);
        views.versionText.setText("2.4.4(release)");
        // Shows logout only when a user is stored; the check runs once here, so the visibility is
        // not refreshed if login state changes while this screen stays open.
        views.tvMenuExit.setVisibility(UserManager.Companion.loadUser() == null ? View.GONE : View.VISIBLE);
    }

    @Override public final void initData()
    {
        final ActivitySetting context = this;
        final ActivitySettingBinding views = mViewBinding;

        ClickBinder.bind(views.tvMenuContant, view -> {
            // Contacts, company and password entries all route to login when no user is stored,
            // instead of opening the target screen.
            if(UserManager.Companion.loadUser() == null) context.startActivity(new Intent(context, ActivityLogin.class));
            else {
                Intent intent = new Intent(context, ActivityContacts.class);
                // Contacts open in edit mode while companies below open in view mode.
                intent.putExtra(AboutLinks.EXTRA_MODE, AboutLinks.Mode.EDITE);
                context.startActivity(intent);
            }
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuCompany, view -> {
            if(UserManager.Companion.loadUser() == null) context.startActivity(new Intent(context, ActivityLogin.class));
            else {
                Intent intent = new Intent(context, ActivityCompanys.class);
                intent.putExtra(AboutLinks.EXTRA_MODE, AboutLinks.Mode.VIEW);
                context.startActivity(intent);
            }
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuClear, view -> {
            // Memory cache is cleared on the calling thread; the coroutine launched next handles
            // the rest, and the toast shows before that work has finished.
            Glide.get(context).clearMemory();
            a7.b_2.C(n0_2.a, null, new ClearCacheCoroutine(context, null), 3);
            context.showToastText("清理成功");
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuFeedback, view -> {
            context.startActivity(new Intent(context, ActivityFeedback.class));
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuAbout, view -> {
            context.startActivity(new Intent(context, ActivityAbout.class));
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuUpdatePassword, view -> {
            if(UserManager.Companion.loadUser() == null) context.startActivity(new Intent(context, ActivityLogin.class));
            else context.startActivity(new Intent(context, ActivityUpdatePassword.class));
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuExit, view -> {
            // Logout happens only after the user confirms in this dialog; the listener receives
            // this activity.
            new ConfirmCancelDialog().show(context.getSupportFragmentManager(), getString(R.string.setting_exit_msg), getString(R.string.setting_exit), new ClearCacheDialogListener(context));
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuSwitch, view -> {
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvMenuUpdateLogs, view -> {
            context.startActivity(new Intent(context, ActivityUpdateLogs.class));
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder.bind(views.tvLogOff, view -> {
            // The toast is shown before the request is sent, so it appears even if the request
            // later fails.
            context.showToastText("账号注销申请已提交");
            context.cancelAccount();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Sends a log-off request carrying only the current ticket as JSON; on success it posts a
     * logout event and closes this screen.
     */
    public final void cancelAccount()
    {
        BillService service = SubjectRepository.Companion.get(this).billService;
        // If no ticket is stored, the value under "ticket" is whatever the user manager returns.
        Map map = d1_2.l("ticket", UserManager.helper.getTicket());
        RequestBody requestBody = a0_2.c(s_2.b("application/json; charset=utf-8"), service.gson.toJson(map));
        io.reactivex.Observable request = service.api.logOff(requestBody).h(new ResponseTransformer<>(service.context));
        x joined = c1.i(request, request, new ErrorHandler<>(service.context));
        u8.j_2 completable = new u8.j_2(new y8.s_2<>(joined));
        // Results are delivered on the thread from io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), and the view-state transformer ties
        // the request to this activity.
        new u8.i_2(completable, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .b(new ViewStateTransformer(this, null, null, 126))
                .a(new Callback(this){
                    @Override public final void onSuccess()
                    {
                        org.greenrobot.eventbus.EventBus.getDefault().f(new EventLogout(2));
                        ActivitySetting.this.finish();
                    }
                });
    }

    public ActivitySetting()
    {
        // The inflater singleton builds the binding that becomes mViewBinding.
        super(ActivitySettingInflater.INSTANCE);
    }

}
