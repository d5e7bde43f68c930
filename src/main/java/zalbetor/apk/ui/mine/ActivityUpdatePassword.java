/*
 * Change-password form with three labelled inputs: the old password, the new one, and a
 * confirmation. On commit, the input is checked locally, and any failure shows a toast and returns
 * without sending anything. If all checks pass and a current user exists, it posts the user name,
 * old and new passwords plus the session ticket to changePassword. The result passes through
 * ErrorMapper, ThrowableMapper and BillService.ErrorHandler, is bound to the activity lifecycle,
 * and is handed to PasswordUpdateCallback.
 */
package zalbetor.apk.ui.mine;

import android.os.Bundle;

import app.lifecycle.LifecycleBinder;

import app.base.BindingActivity;
import app.base.ViewStateTransformer;
import app.collections.SubjectRepository;
import app.mine.PasswordUpdateCallback;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.user.UserManager;
import click.ClickBinder;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import java.util.Map;

import zalbetor.apk.R;
import app.binding.UpdatePasswordBinding;
import zalbetor.apk.model.UserModel;
import kotlin.Unit;

/**
 * 修改密码
 */
public final class ActivityUpdatePassword extends BindingActivity<UpdatePasswordBinding>
{

    @Override public final void readArguments(Bundle arguments) { }

    @Override public final void initView()
    {

    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * All three rows share one view type, so each row's label and hint are set here from string
     * resources.
     */
    @Override public final void initEvents()
    {
        UpdatePasswordBinding views = mViewBinding;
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
        final UpdatePasswordBinding views = mViewBinding;

        ClickBinder.bind(views.btCommit, view -> {
            // check
            String old = views.vOld.getInputValue();
            // Only null or zero length is rejected, so an input of a single space passes this
            // check.
            if(old == null || old.length() == 0) {
                // The hint string doubles as the error message for an empty field.
                context.showToastRes(R.string.modify_password_hint_old);
                return Unit.INSTANCE;
            }
            String n = views.vNew.getInputValue();
            if(n == null || n.length() == 0) {
                context.showToastRes(R.string.modify_password_hint_new);
                return Unit.INSTANCE;
            }
            String n2 = views.vNew2.getInputValue();
            if(n2 == null || n2.length() == 0) {
                context.showToastRes(R.string.modify_password_hint_new2);
                return Unit.INSTANCE;
            }
            // The comparison is exact and case-sensitive. For example, "Abc1" and "abc1" are
            // rejected as a mismatch.
            if(!n2.equals(n)) {
                context.showToastText("确认密码不一致");
                return Unit.INSTANCE;
            }
            // This runs after the confirmation check, so n and n2 are equal at this point, and
            // only old against n needs comparing.
            if (old.equals(n)) {
                context.showToastText("新旧密码不能一样");
                return Unit.INSTANCE;
            }
            // update password
            final UserModel model = UserManager.helper.getCurrentUser();
            // With no current user, nothing is sent and no message is shown.
            if(model != null) {
                BillService service = SubjectRepository.Companion.get(context).billService;
                Map data = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("user", model.getName()), new kotlin.Pair<>("old", old),
                        new kotlin.Pair<>("new", n));
                // The resulting JSON is {"data":{"user":…,"old":…,"new":…},"ticket":…}.
                Map body = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("data", data), new kotlin.Pair<>("ticket", UserManager.helper.getTicket()));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(body));
                io.reactivex.Observable request = service.api.changePassword(requestBody).flatMap(new ErrorMapper<>(service.context));
                io.reactivex.Observable joined = request.onErrorResumeNext(new ThrowableMapper<>(service.context));
                io.reactivex.Observable mapped = joined.map(new BillService.ErrorHandler(service.context));
                // ignoreElements reduces the stream to completion or error. Results are observed
                // on the main thread, and the chain is bound to this activity's lifecycle.
                io.reactivex.Completable completable = LifecycleBinder.bindLifecycle(mapped.ignoreElements().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), context);
                // The commit button is handed to the view-state transformer along with the
                // activity.
                completable.compose(new ViewStateTransformer(context, views.btCommit, null, 124))
                        .subscribe(new PasswordUpdateCallback(context));
            }
            return Unit.INSTANCE;
        });
    }

    public ActivityUpdatePassword()
    {
        // The base class receives the shared inflater for UpdatePasswordBinding.
        super(ActivityUpdatePasswordInflater.INSTANCE);
    }

}
