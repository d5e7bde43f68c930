/*
 * Click callback for the eye icon of PasswordInputView. It flips the text field between plain and
 * masked display, swaps the icon to match and leaves the cursor at the end of the text.
 */
package zalbetor.apk.ui.widget;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.R;

public final class VisibilityToggleAction extends Lambda implements Function1 {
    public final PasswordInputView passwordInputView;

    public VisibilityToggleAction(PasswordInputView passwordInputView) {
        super(1);
        this.passwordInputView = passwordInputView;
    }

    @Override
    public Object invoke(Object view) {
        ImageView imageView;
        int imageResource;
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Only HideReturnsTransformationMethod counts as shown text. Any other method, including
        // the password mask or none at all, counts as hidden, so the click switches the field to
        // plain text with icon_see.
        if (Intrinsics.areEqual(this.passwordInputView.viewBinding.etValue.getTransformationMethod(), HideReturnsTransformationMethod.getInstance())) {
            this.passwordInputView.viewBinding.etValue.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView = this.passwordInputView.viewBinding.iv;
            imageResource = R.mipmap.icon_nosee;
        } else {
            this.passwordInputView.viewBinding.etValue.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView = this.passwordInputView.viewBinding.iv;
            imageResource = R.mipmap.icon_see;
        }
        imageView.setImageResource(imageResource);
        EditText editText = this.passwordInputView.viewBinding.etValue;
        // Moves the cursor after the last character, for example to 5 for five typed characters,
        // so typing continues at the end after the switch.
        editText.setSelection(editText.getText().length());
        return Unit.INSTANCE;
    }
}
