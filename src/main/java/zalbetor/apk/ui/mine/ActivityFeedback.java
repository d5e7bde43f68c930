/*
 * Collects feedback text and an optional picture. A watcher counts the characters left out of 300,
 * and the image view opens a single-choice picker until a picture is chosen. Commit checks that
 * the text is not blank, then shows a success toast and closes. The watcher is added in initData
 * and removed in onDestroy.
 */
package zalbetor.apk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;

import app.base.BindingActivity;

import click.ClickBinder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import zalbetor.apk.R;
import app.binding.FeedbackBinding;

public final class ActivityFeedback extends BindingActivity<FeedbackBinding> {
    public static final int requestCode = 0;
    public String imagePath;
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Shows the characters left; for example, 12 typed characters give "288/300".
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
            // The picker opens only while no picture is set; once one is chosen, further taps on
            // the image do nothing.
            if (TextUtils.isEmpty(imagePath)) {
                // single-choice picker: four columns, camera allowed, one item
                Album.image(ActivityFeedback.this).singleChoice().camera(true).columnCount(4).onResult(result -> {
                    // Only the first picked item is used; it becomes the image shown and kept.
                    imagePath = result.get(0).getPath();
                    Glide.with(ActivityFeedback.this).load(imagePath).into(binding.ivImage);
                }).start();
            }
            return Unit.INSTANCE;
        });

        ClickBinder.bind(binding.btCommit, v -> {
            // Text made only of whitespace counts as empty and keeps the screen open with the hint
            // toast.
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
        // The watcher is detached before the base class's onDestroy runs.
        binding.etInput.removeTextChangedListener(inputWatcher);
        super.onDestroy();
    }
}
