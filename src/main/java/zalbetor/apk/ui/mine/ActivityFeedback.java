package zalbetor.apk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.yanzhenjie.album.app.album.AlbumActivity;

import app.album.AlbumBuilder;

import app.base.BindingActivity;

import app.callbacks.ResultCallback;

import app.filters.ChoiceFilter;

import app.ui.ClickBinder;

import context.ContextHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import zalbetor.apk.R;
import zalbetor.apk.databinding.ActivityFeedbackBinding;

/**
 * Feedback form with a text input and one optional image picked from the album; submitting only
 * checks that the text is not blank.
 */
public final class ActivityFeedback extends BindingActivity<ActivityFeedbackBinding> {
    public static final int requestCode = 0;
    public String imagePath;
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Shows how many characters are left out of 300; for example, 120 characters typed
            // shows "180/300". If the text is longer than 300, the number goes negative.
            binding.tvCount.setText(300 - s.length() + "/300");
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    };

    public ActivityFeedback() {
        super(FeedbackInflater.INSTANCE);
    }

    @Override
    public final void readArguments(Bundle arguments) {

    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initEvents() {

    }

    @Override
    public final void initData() {
        binding.etInput.addTextChangedListener(inputWatcher);
        ClickBinder.bind(binding.ivImage, v -> {
            // The picker opens only while no image path is set, so once an image is chosen,
            // tapping it does nothing.
            if (TextUtils.isEmpty(imagePath)) {
                // single-choice picker: four columns, camera allowed, one item
                ContextHolder holder = new ContextHolder(ActivityFeedback.this);
                AlbumBuilder builder = new AlbumBuilder(holder.context);
                builder.camera = true;
                builder.columnCount = 4;
                ChoiceFilter filter = builder.filter = new ChoiceFilter(18);
                ResultCallback callback = (ResultCallback) (builder.result = new ResultCallback(10, ActivityFeedback.this));
                // The album screen reads its filter and result callback from static fields, so
                // these must be set before the activity is started.
                AlbumActivity.sFilter = filter;
                AlbumActivity.sResult = callback;
                Intent intent = new Intent(builder.context, AlbumActivity.class);
                intent.putExtra("KEY_INPUT_WIDGET", builder.widget);
                intent.putExtra("KEY_INPUT_FUNCTION", 2);
                intent.putExtra("KEY_INPUT_CHOICE_MODE", 2);
                intent.putExtra("KEY_INPUT_COLUMN_COUNT", builder.columnCount);
                intent.putExtra("KEY_INPUT_ALLOW_CAMERA", builder.camera);
                // The limit of one image matches the single-choice mode set above.
                intent.putExtra("KEY_INPUT_LIMIT_COUNT", 1);
                intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", builder.filterVisibility);
                intent.putExtra("KEY_INPUT_CAMERA_QUALITY", builder.cameraQuality);
                intent.putExtra("KEY_INPUT_CAMERA_DURATION", builder.cameraDuration);
                intent.putExtra("KEY_INPUT_CAMERA_BYTES", builder.cameraBytes);
                builder.context.startActivity(intent);
            }
            return Unit.INSTANCE;
        });

        ClickBinder.bind(binding.btCommit, v -> {
            // Input made only of whitespace is rejected. Otherwise a success toast is shown and
            // the screen closes; nothing is sent from here.
            if (TextUtils.isEmpty(StringsKt.trim(binding.etInput.getText()).toString())) {
                showToastRes(R.string.feedback_content_hint);
                return Unit.INSTANCE;
            }

            showToastText("反馈成功");
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDestroy() {
        // Removes the watcher added in initData so the field no longer holds a reference to this
        // activity's listener.
        binding.etInput.removeTextChangedListener(inputWatcher);
        super.onDestroy();
    }
}
