/*
 * Result handler for a password check bound to a PasswordDialog. On failure it clears the typed
 * password and shows the error message in red in the dialog's content text. On success it calls
 * the listener's onCancel and dismisses the dialog.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;
import app.observer.ResultCallback;

public final class PasswordErrorCallback extends ResultCallback {
  public final PasswordDialog dialog;

  public PasswordErrorCallback(PasswordDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public final void onError(@NonNull Throwable e) {
    // Clearing the field first lets the user type a new password without deleting the rejected
    // one.
    this.dialog.mViewBinding.passwordInput.setText("");
    this.dialog.mViewBinding.contentText.setTextColor(
      ContextCompat.getColor(this.dialog.requireContext(), zalbetor.apk.R.color.home_red));
    this.dialog.mViewBinding.contentText.setText(zalbetor.apk.R.string.password_error);
  }

  @Override
  public final void onSuccess() {
    PasswordDialog.PasswordListener passwordListener = this.dialog.listener;
    if (passwordListener != null) {
      passwordListener.onCancel();
    }
    this.dialog.dismiss();
  }
}
