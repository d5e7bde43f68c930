/*
 * Settings screen that turns each row of SettingActivityBinding into an action through
 * ClickBinder. The contacts, companies and change-password rows open the login screen when
 * UserManager.UserManagerHelper.loadUser() returns null, and open their own screen otherwise.
 * Clear cache empties Glide's memory cache and starts ClearCacheCoroutine. Exit asks for
 * confirmation in a ConfirmCancelDialog. Log off calls cancelAccount, which sends the session
 * ticket to the logout endpoint; when that completes, the screen posts a LogoutEvent and closes.
 */
package zalbetor.apk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import app.base.BindingActivity;
import app.base.ViewStateTransformer;
import app.observer.ResultCallback;
import app.collections.SubjectRepository;
import app.dialog.ConfirmCancelDialog;
import app.event.LogoutEvent;
import app.mine.ClearCacheCoroutine;
import app.mine.ClearCacheDialogListener;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.user.AboutLinks;
import app.user.UserManager;
import click.ClickBinder;

import kotlinx.coroutines.GlobalScope;

import com.bumptech.glide.Glide;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import java.util.Map;

import zalbetor.apk.R;
import app.binding.SettingActivityBinding;
import zalbetor.apk.ui.login.ActivityLogin;
import kotlin.Unit;

/**
 * 设置
 */
public final class ActivitySetting extends BindingActivity<SettingActivityBinding>
{

    /**
     * The screen is opened without extras, so nothing is read here.
     */
    @Override public final void readArguments(Bundle arguments) { }

    @Override public final void initView()
    {

    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * The exit row's visibility is decided from the stored user at the moment this runs. It is not
     * re-evaluated if the login state changes while the screen stays open.
     */
    @Override public final void initEvents()
    {
        SettingActivityBinding views = mViewBinding;
        views.switchText.setVisibility(View.GONE);
        // The version label is a fixed string and is not read from package info.
        views.versionText.setText("2.4.4(release)");
        views.exitText.setVisibility(UserManager.UserManagerHelper.loadUser() == null ? View.GONE : View.VISIBLE);
    }

    @Override public final void initData()
    {
        final ActivitySetting context = this;
        final SettingActivityBinding views = mViewBinding;

        // Both this row and the companies row launch with AboutLinks.modeKey, but contacts opens
        // in EDITE mode while companies opens in VIEW mode.
        ClickBinder.bind(views.contactText, view -> {
            if(UserManager.UserManagerHelper.loadUser() == null) context.startActivity(new Intent(context, ActivityLogin.class));
            else {
                Intent intent = new Intent(context, ActivityContacts.class);
                intent.putExtra(AboutLinks.modeKey, AboutLinks.EditMode.EDITE);
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        });
        ClickBinder.bind(views.companyText, view -> {
            if(UserManager.UserManagerHelper.loadUser() == null) context.startActivity(new Intent(context, ActivityLogin.class));
            else {
                Intent intent = new Intent(context, ActivityCompanys.class);
                intent.putExtra(AboutLinks.modeKey, AboutLinks.EditMode.VIEW);
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        });
        // Glide's memory cache is cleared synchronously. ClearCacheCoroutine is launched on
        // GlobalScope, so it is not cancelled when this activity finishes. The success toast
        // appears at once, without waiting for the coroutine.
        ClickBinder.bind(views.clearCacheText, view -> {
            Glide.get(context).clearMemory();
            kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCacheCoroutine(context, null));
            context.showToastText("清理成功");
            return Unit.INSTANCE;
        });
        ClickBinder.bind(views.feedbackText, view -> {
            context.startActivity(new Intent(context, ActivityFeedback.class));
            return Unit.INSTANCE;
        });
        ClickBinder.bind(views.aboutText, view -> {
            context.startActivity(new Intent(context, ActivityAbout.class));
            return Unit.INSTANCE;
        });
        ClickBinder.bind(views.updatePasswordText, view -> {
            if(UserManager.UserManagerHelper.loadUser() == null) context.startActivity(new Intent(context, ActivityLogin.class));
            else context.startActivity(new Intent(context, ActivityUpdatePassword.class));
            return Unit.INSTANCE;
        });
        // What happens after the user confirms or cancels is left to ClearCacheDialogListener,
        // which receives this activity.
        ClickBinder.bind(views.exitText, view -> {
            new ConfirmCancelDialog().show(context.getSupportFragmentManager(), getString(R.string.setting_exit_msg), getString(R.string.setting_exit), new ClearCacheDialogListener(context));
            return Unit.INSTANCE;
        });
        ClickBinder.bind(views.switchText, view -> {
            return Unit.INSTANCE;
        });
        ClickBinder.bind(views.updateLogsText, view -> {
            context.startActivity(new Intent(context, ActivityUpdateLogs.class));
            return Unit.INSTANCE;
        });
        // The toast is shown as soon as the request starts, before the server has answered.
        ClickBinder.bind(views.logOffText, view -> {
            context.showToastText("账号注销申请已提交");
            context.cancelAccount();
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends {"ticket": <current ticket>} as JSON to api.logout. ErrorMapper is applied to each
     * response through flatMap, and ThrowableMapper supplies the replacement stream when an error
     * occurs. ignoreElements then drops every value, so the callback sees only completion or
     * failure.
     */
    public final void cancelAccount()
    {
        BillService service = SubjectRepository.Companion.get(this).billService;
        // singletonMap holds exactly one entry, so Gson writes an object with the single key
        // "ticket".
        Map map = java.util.Collections.singletonMap("ticket", UserManager.helper.getTicket());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(map));
        io.reactivex.Observable request = service.api.logout(requestBody).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable joined = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
        io.reactivex.Completable completable = joined.ignoreElements();
        // Results are delivered on the main thread, and the view-state transformer ties
        // the request to this activity.
        completable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(new ViewStateTransformer(this, null, null, 126))
                .subscribe(new ResultCallback(this){
                    @Override public final void onSuccess()
                    {
                        // The event goes out on the default EventBus before finish, so any
                        // registered subscribers are told about the logout while this screen
                        // closes.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent(2));
                        ActivitySetting.this.finish();
                    }
                });
    }

    public ActivitySetting()
    {
        // The base class receives the shared function that inflates SettingActivityBinding from a
        // LayoutInflater.
        super(ActivitySettingInflater.INSTANCE);
    }

}
