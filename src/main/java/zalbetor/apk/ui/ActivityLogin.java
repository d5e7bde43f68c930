/*
 * Shows a login screen that pre-fills the last used account, builds a tappable agreement text and
 * sends a JSON login request when the button is tapped. initData reads the stored account and
 * links two fixed texts to UserAgreementSpan and PrivacySpan. initView checks the account, then
 * the password, then the agreement checkbox, and stops at the first one that fails with a message.
 * Each accepted attempt stores the trimmed account under "account_last" before the request, so
 * initData shows it next time whatever the login result.
 */
package zalbetor.apk.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import androidx.activity.ObservableChains;

import binding.ActivityLoginBinding;

import collections.Maps;

import common.ViewHelper;

import core.BaseBindingActivity;
import core.LoginLoadingObserver;

import errors.ErrorFunction;

import helpers.Extensions;
import helpers.PreferenceNames;

import http.MediaType;
import http.RequestBody;
import http.RequestBodyFactory;

import java.util.Map;

import lang.Pair;
import lang.Unit;

import login.LoginSubscriber;
import login.PrivacySpan;
import login.UserAgreementSpan;

import remote.ApiRepository;

import repository.DataRepository;

import results.ResultFunction;

import rx.Observable;

import schedulers.AndroidSchedulers;

import text.Strings;

import zalbetor.apk.R;

/**
 * 登录页面
 */
public final class ActivityLogin extends BaseBindingActivity<ActivityLoginBinding> {

    public static final int INITIAL_FLAG = 0x0;

    /**
     * Hands the base class the shared function that inflates ActivityLoginBinding.
     */
    public ActivityLogin() {
        super(LoginBindingInflater.INSTANCE);
    }

    @Override
    public final void readExtras(Bundle extras) {

    }

    @Override
    public final void initData() {
        SpannableString spString1 = new SpannableString("\u300a\u7528\u6237\u534f\u8bae\u300b");
        // Each span covers its whole text, from 0 to its length, so a tap anywhere on that label
        // reaches the span.
        spString1.setSpan(new UserAgreementSpan(ActivityLogin.this), 0, spString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spString2 = new SpannableString("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        spString2.setSpan(new PrivacySpan(ActivityLogin.this), 0, spString2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // expandTemplate puts the first span where ^1 stands and the second where ^2 stands, and
        // keeps their spans in the result.
        CharSequence charSequence = TextUtils.expandTemplate(
                "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f ^1 \u548c ^2",
                spString1,
                spString2);
        mViewBinding.tvAgreement.setText(charSequence);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        mViewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        SharedPreferences settings = getSharedPreferences(PreferenceNames.defaultName(this), 0);
        // Defaults to an empty string, so on first launch the account field stays empty.
        String accountLast = settings.getString("account_last", "");
        mViewBinding.etAccount.setText(accountLast);
    }

    @Override
    public final void initView() {
        ViewHelper.setOnClick(mViewBinding.btLogin, vw -> {
            String account = mViewBinding.etAccount.getText().toString();
            // Trimming turns input of only spaces, e.g. "   ", into "", which is rejected as
            // empty.
            account = Strings.trim(account).toString();
            if (account.isEmpty()) {
                showMessage(R.string.login_account_hint);
                return Unit.INSTANCE;
            }
            String password = mViewBinding.etPassword.getText().toString();
            // The password is trimmed too, so its leading and trailing spaces are never sent.
            password = Strings.trim(password).toString();
            if (password.isEmpty()) {
                showMessage(R.string.login_pasword_hint);
                return Unit.INSTANCE;
            }
            if (!mViewBinding.cbAgree.isChecked()) {
                showMessage(R.string.login_error_protocol);
                return Unit.INSTANCE;
            }
            SharedPreferences settings = getSharedPreferences(PreferenceNames.defaultName(this), 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("account_last", account);
            editor.apply();
            ApiRepository api = DataRepository.Companion.getInstance(this).api;
            // After serialisation by api.json this becomes
            // {"data":{"user":account,"pass":password}}.
            Map data = Maps.mapOf(new Pair<>("user", account), new Pair<>("pass", password));
            Map body = Extensions.mapOfPair(new Pair<>("data", data));
            RequestBody requestBody = RequestBodyFactory.create(MediaType.parse("application/json; charset=utf-8"), api.json.toJson(body));
            Observable request = api.service.login(requestBody).map(new ResultFunction<>(api.context));
            // The chain adds an ErrorFunction, results arrive on the main thread, and the stream
            // is bound to this activity before LoginLoadingObserver takes the login button.
            Observable bound = Extensions.bindObservable(
                    ObservableChains.chain(request, request, new ErrorFunction<>(api.context)).observeOn(AndroidSchedulers.mainThread()),
                    this);
            bound.compose(new LoginLoadingObserver<>(this, mViewBinding.btLogin, 4))
                    .subscribe(new LoginSubscriber(this));
            // The click lambda must return Unit, so every path, early exits included, returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initRecycler() {

    }
}
