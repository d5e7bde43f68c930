/*
 * A labelled password field with an eye icon that appears only while the field holds text.
 * Clicking the icon toggles between masked and plain display. Each constructor inflates the
 * layout, adds a watcher that shows or hides the icon on every edit, binds the icon's click to
 * VisibilityToggleAction and hides the icon at first. getInputValue reads the text back trimmed.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import app.binding.LabelInputBinding;

import click.ClickBinder;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;

public final class PasswordInputView extends ConstraintLayout {
    /**
     * The inflated child views; VisibilityToggleAction reads the text field and the icon through
     * this field.
     */
    public LabelInputBinding viewBinding;
    /** The same binding under the name the password screen reads. */
    public LabelInputBinding binding;

    /**
     * Leading and trailing whitespace is removed, so " abc " returns "abc", and a field holding
     * only spaces returns an empty string.
     */
    public final String getInputValue() {
        return StringsKt.trim(this.viewBinding.etValue.getText().toString()).toString();
    }

    public PasswordInputView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_password_input, this);
        LabelInputBinding bind = LabelInputBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
        this.binding = bind;
        TextView etValue = this.viewBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(etValue, "mViewBinding.etValue");
        // Keeps the icon in step with the text: any non-empty content shows it, and clearing the
        // field hides it again.
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null editable leaves the icon as it was.
                if (editable != null) {
                    if (editable.length() > 0) {
                        PasswordInputView.this.viewBinding.iv.setVisibility(View.VISIBLE);
                    } else {
                        PasswordInputView.this.viewBinding.iv.setVisibility(View.GONE);
                    }
                }
            }
        });
        ImageView iv = this.viewBinding.iv;
        Intrinsics.checkNotNullExpressionValue(iv, "mViewBinding.iv");
        // Icon clicks switch the field between masked and shown text.
        ClickBinder.bind(iv, new VisibilityToggleAction(this));
        // The icon stays hidden until the first edit makes the field non-empty, because the
        // watcher reacts only to changes.
        this.viewBinding.iv.setVisibility(View.GONE);
    }

    /**
     * Performs the same setup as the single-argument constructor, for inflation from XML with
     * attributes.
     */
    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_password_input, this);
        LabelInputBinding bind = LabelInputBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
        this.binding = bind;
        TextView etValue = this.viewBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(etValue, "mViewBinding.etValue");
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (editable.length() > 0) {
                        PasswordInputView.this.viewBinding.iv.setVisibility(View.VISIBLE);
                    } else {
                        PasswordInputView.this.viewBinding.iv.setVisibility(View.GONE);
                    }
                }
            }
        });
        ImageView iv = this.viewBinding.iv;
        Intrinsics.checkNotNullExpressionValue(iv, "mViewBinding.iv");
        ClickBinder.bind(iv, new VisibilityToggleAction(this));
        this.viewBinding.iv.setVisibility(View.GONE);
    }
}
