/*
 * Non-cancelable confirmation dialog that asks whether to open bidding early, with the two
 * consequences in the message tinted orange. Both buttons route through onClick, which reports the
 * choice to listener and then closes the dialog, so listener must be assigned before the dialog is
 * shown.
 */
package app.logistics.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.base.BindingFragment;
import app.binding.ConfirmCancelDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCancelDialog extends BindingFragment<ConfirmCancelDialogBinding>
        implements View.OnClickListener {

    public interface Listener {
        void onCancel();
        void onConfirm();
    }

    public Listener listener;

    public ConfirmCancelDialog() {
        super(app.dialog.ConfirmCancelDialog.ConfirmCancelDialogInflater.INSTANCE);
    }

    @Override
    public void onViewReady() {
        // Blocks dismissal by back press or outside touch, leaving the two buttons as the way to
        // close it.
        setCancelable(false);
    }

    @Override
    public void initData() {
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void readArguments(Bundle arguments) {
    }

    @Override
    public void initEvents() {
        final String prompt = "提前开标后本次标截止，未报价的供应商无法再报价，" +
                " 报价的不能再提交新的报价，是否继续提前开标？";

        SpannableStringBuilder info = new SpannableStringBuilder(prompt);

        // The #AARRGGBB form with alpha FF makes the orange fully opaque.
        int color = Color.parseColor("#FFFF8C00");

        // Two span objects are needed because setting the same span again would move it rather
        // than add a second range.
        ForegroundColorSpan span1 = new ForegroundColorSpan(color);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color);

        int fromIndex = 0;
        String str = "无法再报价";
        int start1 = kotlin.text.StringsKt.indexOf(prompt, str, fromIndex, false);

        fromIndex = 0;
        str = "不能再提交新的报价";
        int start2 = kotlin.text.StringsKt.indexOf(prompt, str, fromIndex, false);

        // The length 5 matches the five characters of 无法再报价, while the second span uses
        // str.length() because str now holds the second phrase.
        info.setSpan(span1, start1, start1 + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        info.setSpan(span2, start2, start2 + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.msgText.setText(info);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.equals(binding.cancelButton)) {
            listener.onCancel();
        } else if (v.equals(binding.confirmButton)) {
            listener.onConfirm();
        }

        // Runs after any click, including one on neither button.
        closeDialog(false, false);
    }
}
