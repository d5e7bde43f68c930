/*
 * Runs the login screen. It builds a protocol line with two styled titles, validates the account
 * and password, and handles close and apply-screen navigation. initEvents builds the protocol
 * text; initData binds four views of the inherited mViewBinding to their click listeners.
 * LoginClickListener checks the account, the password and the public agreed flag in that order.
 * Only when all three pass does it post a JSON login request through BillService, delivering
 * results to LoginResultListener on the main thread. While agreed is false, a login click opens
 * SecurityInfoDialog with an AgreeCallback bound to this activity, and so does a tap on the
 * protocol text.
 */
package zalbetor.apk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Map;

import app.base.BindingActivity;
import app.base.LoadingTransformer;
import app.binding.LoginActivityBinding;
import app.dialog.SecurityInfoDialog;
import app.remote.api.ThrowableMapper;
import login.AgreeCallback;
import login.LoginResultListener;
import login.PrivacySpan;
import login.ProtocolSpan;
import app.remote.api.ErrorMapper;
import app.remote.api.BillService;
import app.collections.SubjectRepository;
import click.ClickBinder;
import zalbetor.apk.R;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ActivityLogin extends BindingActivity<LoginActivityBinding> {

    public ActivityLogin() {
        super(LoginBindingInflater.INSTANCE);
    }

    /**
     * Starts false, and while it stays false every login click opens the agreement dialog instead
     * of sending the request. It is public, so it can be changed from outside the class.
     */
    public boolean agreed;

    @Override
    public void readArguments(@Nullable Bundle arguments) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvents() {
        // R.color.down colors both titles; the transparent color is passed to each title's
        // listener span.
        int colorPrimary = ContextCompat.getColor(this, R.color.down);
        int colorTrans = ContextCompat.getColor(this, android.R.color.transparent);
        SpannableString userSpan = new SpannableString("《用户协议》");
        ProtocolSpan listener0 = new ProtocolSpan(colorTrans, this);
        // Both bracketed titles are six characters long, so this one length, 6, also ends the
        // privacy title's color span below.
        int length = userSpan.length();
        userSpan.setSpan(listener0, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userSpan.setSpan(new ForegroundColorSpan(colorPrimary), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString privacySpan = new SpannableString("《隐私政策》");
        PrivacySpan listener1 = new PrivacySpan(colorTrans, this);
        // EXCLUSIVE_INCLUSIVE lets the privacy listener extend over text inserted at its end,
        // whereas the user span uses EXCLUSIVE_EXCLUSIVE on both edges.
        privacySpan.setSpan(listener1, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        privacySpan.setSpan(new ForegroundColorSpan(colorPrimary), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // expandTemplate replaces ^1 and ^2 with the two spanned strings and keeps their spans.
        // The result is 我已阅读并同意 《用户协议》 和 《隐私政策》 with both titles colored.
        CharSequence text = TextUtils.expandTemplate("我已阅读并同意 ^1 和 ^2", userSpan, privacySpan);
        mViewBinding.protocolText.setText(text);
        // LinkMovementMethod makes the TextView pass taps to clickable spans inside its text;
        // without it, span click handlers would not fire.
        mViewBinding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each view is null-checked before binding, so a missing view fails here with a named message
     * rather than inside ClickBinder.
     */
    @Override
    public void initData() {
        // 登录
        Button loginButton = mViewBinding.loginButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loginButton, "mViewBinding.btLogin");
        ClickBinder.bind(loginButton, new LoginClickListener());

        // 用户协议
        TextView infoProtocol = mViewBinding.protocolText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoProtocol, "mViewBinding.tvProtocol");
        // The whole protocol line also gets a plain click listener, so tapping it opens the
        // agreement dialog alongside whatever the spans do.
        ClickBinder.bind(infoProtocol, new ProtocolClickListener());

        // 登录页关闭
        ImageView btnClose = mViewBinding.closeIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnClose, "mViewBinding.ivClose");
        ClickBinder.bind(btnClose, new CloseClickListener());

        // 注册申请
        TextView applyButton = mViewBinding.registerLink;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applyButton, "mViewBinding.tvGotoRegiste");
        ClickBinder.bind(applyButton, new RegisterClickListener());
    }

    // 用户协议点击
    private final class ProtocolClickListener implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {

        /**
         * Opens the same SecurityInfoDialog and AgreeCallback pair that the login click shows
         * while agreed is false.
         */
        @Override
        public kotlin.Unit invoke(android.view.View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            SecurityInfoDialog dialog = new SecurityInfoDialog();
            androidx.fragment.app.FragmentManager supportFragmentManager = ActivityLogin.this.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            AgreeCallback notifier = new AgreeCallback(ActivityLogin.this);
            dialog.show(supportFragmentManager, notifier);
            return kotlin.Unit.INSTANCE;
        }
    }

    // 登录
    private final class LoginClickListener implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {

        /**
         * The checks run in order: blank account, blank password, then agreement, and the first
         * failure ends the click. Example: account "abc" and password "  ". The password trims to
         * "", so that field gets focus and its hint toast, and agreement is never checked.
         */
        @Override
        public kotlin.Unit invoke(android.view.View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            String account = kotlin.text.StringsKt.trim(mViewBinding.accountInput.getText()).toString();
            if (account.length() == 0) {
                mViewBinding.accountInput.requestFocus();
                showToastRes(R.string.login_account_hint);
                return kotlin.Unit.INSTANCE;
            }

            String passWord = kotlin.text.StringsKt.trim(mViewBinding.passwordInput.getText()).toString();
            if (passWord.length() == 0) {
                mViewBinding.passwordInput.requestFocus();
                showToastRes(R.string.login_pasword_hint);
                return kotlin.Unit.INSTANCE;
            }

            // Both fields are filled but agreed is false, so no request is sent; the user has to
            // tap login again after agreeing.
            if (!agreed) {
                SecurityInfoDialog dialog = new SecurityInfoDialog();
                androidx.fragment.app.FragmentManager supportFragmentManager = ActivityLogin.this.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                AgreeCallback notifier = new AgreeCallback(ActivityLogin.this);
                dialog.show(supportFragmentManager, notifier);
                return kotlin.Unit.INSTANCE;
            }

            BillService dataSource = SubjectRepository.Companion.get(ActivityLogin.this).dataSource;
            String username = account;
            String password = passWord;
            Map<String, String> map = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair<>("user", username),
                    new kotlin.Pair<>("pass", password)
            );
            // Gson turns this into {"data":{"user":...,"pass":...}}, which is posted as UTF-8
            // JSON.
            Map<String, Object> data = kotlin.collections.MapsKt.<String, Object>mapOf(new kotlin.Pair<>("data", map));
            okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    dataSource.gson.toJson(data));
            io.reactivex.Observable obj = dataSource.api.login(body);
            Context context = dataSource.context;
            io.reactivex.Observable mapped = obj.flatMap(new ErrorMapper<>(context));
            // Unlike the apply screen, there is no ignoreElements here, so LoginResultListener
            // receives the mapped response items. Errors go through ThrowableMapper, and results
            // are moved to the main thread before the lifecycle binding.
            io.reactivex.Observable lifeSource = app.lifecycle.LifecycleBinder.bindLifecycle(mapped.onErrorResumeNext(
                    new ThrowableMapper<>(dataSource.context)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), ActivityLogin.this);
            Button button = mViewBinding.loginButton;
            LoginResultListener resultListener = new LoginResultListener(ActivityLogin.this);
            // LoadingTransformer gets the login button and wraps the whole chain before subscribe.
            lifeSource.
                    compose(new LoadingTransformer<>(ActivityLogin.this, button, 124)).
                    subscribe(resultListener);

            return kotlin.Unit.INSTANCE;
        }
    }

    // 关闭
    private final class CloseClickListener implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {

        @Override
        public kotlin.Unit invoke(android.view.View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            // Closes the login screen without sending any request.
            ActivityLogin.this.finish();
            return kotlin.Unit.INSTANCE;
        }
    }

    // 注册申请
    private final class RegisterClickListener implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {

        @Override
        public kotlin.Unit invoke(android.view.View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            Context context = ActivityLogin.this;
            // Starts ActivityApply without finishing this activity, so the login screen stays in
            // the back stack.
            context.startActivity(new Intent(context, ActivityApply.class));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** LoginIntents.createIntent, as the logistics money list calls it. */
    public static Intent createIntent(Context context) {
        // Gives the same explicit intent as LoginIntents.createIntent, offered on the outer class
        // as well.
        return LoginIntents.createIntent(context);
    }

    /**
     * 登录页跳转接口
     */
    public static final class LoginIntents {

        public static Intent createIntent(Context context) {
            // A null context throws here, before any intent is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ActivityLogin.class);
        }

    }

}
