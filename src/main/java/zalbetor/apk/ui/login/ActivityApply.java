/*
 * Collects a name, phone number and company, checks each is non-blank after trimming, and posts
 * them as a JSON register request through the shared BillService. The constructor hands
 * ApplyBindingInflater to BindingActivity. The click listener reads the input fields through the
 * inherited mViewBinding. initData binds the commit button to ApplyCommitClickListener, which does
 * the validation, builds the body and subscribes ApplyResultListener to the request. The other
 * three lifecycle hooks are empty.
 */
package zalbetor.apk.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import java.util.Map;

import app.base.BindingActivity;
import app.base.ViewStateTransformer;
import app.binding.ApplyAccountBinding;
import app.remote.api.ThrowableMapper;
import login.ApplyResultListener;
import app.remote.api.ErrorMapper;
import app.remote.api.BillService;
import app.collections.SubjectRepository;
import click.ClickBinder;
import zalbetor.apk.R;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ActivityApply extends BindingActivity<ApplyAccountBinding> {

    public ActivityApply() {
        // ApplyBindingInflater.INSTANCE is the single shared function that inflates
        // ApplyAccountBinding from a LayoutInflater.
        super(ApplyBindingInflater.INSTANCE);
    }

    @Override
    public void readArguments(@Nullable Bundle arguments) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initData() {
        android.widget.Button commitButton = mViewBinding.btCommit;
        // Throws if the binding holds no commit button, so ClickBinder never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commitButton, "mViewBinding.btCommit");
        ClickBinder.bind(commitButton, new ApplyCommitClickListener());
    }


    /**
     * 申请单击监听
     */
    private final class ApplyCommitClickListener implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {

        /**
         * Checks name, then telephone, then company. At the first blank field it moves focus
         * there, shows that field's hint toast and stops. Only when all three pass does it send
         * the request. It returns Unit because ClickBinder takes a Kotlin Function1.
         */
        @Override
        public kotlin.Unit invoke(android.view.View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            // Trimming first makes whitespace-only input count as empty: "   " becomes "" and
            // fails the length check.
            String etName = kotlin.text.StringsKt.trim(mViewBinding.etName.getText()).toString();
            if (etName.length() == 0) {
                mViewBinding.etName.requestFocus();
                showToastRes(R.string.apply_name_hint);
                return kotlin.Unit.INSTANCE;
            }

            String etTel = kotlin.text.StringsKt.trim(mViewBinding.etTel.getText()).toString();
            if (etTel.length() == 0) {
                mViewBinding.etTel.requestFocus();
                showToastRes(R.string.apply_tel_hint);
                return kotlin.Unit.INSTANCE;
            }

            String etCompany = kotlin.text.StringsKt.trim(mViewBinding.etCompany.getText()).toString();
            if (etCompany.length() == 0) {
                mViewBinding.etCompany.requestFocus();
                showToastRes(R.string.apply_company_hint);
                return kotlin.Unit.INSTANCE;
            }

            // 提交申请
            BillService dataSource = SubjectRepository.Companion.get(ActivityApply.this).dataSource;
            String name = etName;
            String tel = etTel;
            String company = etCompany;
            // CompanyTel is always sent empty; only the three validated fields carry user input.
            String companyTel = "";
            Map<String, String> map = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair<>("Name", name),
                    new kotlin.Pair<>("TelPhone", tel),
                    new kotlin.Pair<>("Company", company),
                    new kotlin.Pair<>("CompanyTel", companyTel)
            );
            // Wraps the fields under one "data" key, so Gson writes
            // {"data":{"Name":...,"TelPhone":...,"Company":...,"CompanyTel":""}} in insertion
            // order.
            Map<String, Object> data = kotlin.collections.MapsKt.<String, Object>mapOf(new kotlin.Pair<>("data", map));
            okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    dataSource.gson.toJson(data));
            io.reactivex.Observable obj = dataSource.api.register(body);
            Context context = dataSource.context;
            // ErrorMapper is applied to each response through flatMap, and ThrowableMapper then
            // handles any error the stream raises; both get the data source's context.
            io.reactivex.Observable mapped = obj.flatMap(new ErrorMapper<>(context));
            io.reactivex.Observable errorMapped = mapped.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
            // ignoreElements drops every emitted response, so ApplyResultListener only sees
            // completion or an error, never a response body.
            io.reactivex.Completable source = errorMapped.ignoreElements();
            io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            // observeOn is placed before the lifecycle binding, so the listener's callbacks run on
            // the Android main thread; bindLifecycle ties the stream to this activity.
            io.reactivex.Completable lifeSource = app.lifecycle.LifecycleBinder.bindLifecycle(source.observeOn(scheduler), ActivityApply.this);
            Button button = mViewBinding.btCommit;
            ApplyResultListener resultListener = new ApplyResultListener(ActivityApply.this);
            // ViewStateTransformer gets the commit button and is composed just before subscribe,
            // so it wraps the whole request chain.
            lifeSource.
                    compose(new ViewStateTransformer(ActivityApply.this, button, null, 124)).
                    subscribe(resultListener);

            return kotlin.Unit.INSTANCE;
        }
    }
}
