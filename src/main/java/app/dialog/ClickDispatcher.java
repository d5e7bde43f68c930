/*
 * Shared click listener whose action is fixed at construction by kind and target: for a password
 * dialog it calls the listener's onClose before dismissing, and for a number control it writes
 * back value plus step, e.g. value 5 with step 2 becomes 7.
 */
package app.dialog;

import android.view.View;

import zalbetor.apk.ui.widget.NumberView;

public final class ClickDispatcher implements View.OnClickListener {
  public final int kind;
  /**
   * Cast in onClick according to kind, so its runtime type must match: a PasswordDialog for kind
   * 0, a NumberView for any other kind.
   */
  public final Object target;

  public ClickDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final void onClick(View view) {
    // kind 0：密码对话框的按钮；其余：数字控件按步长递增
    switch (this.kind) {
      case 0: {
        PasswordDialog dialog = (PasswordDialog) this.target;
        PasswordDialog.PasswordListener passwordListener = dialog.listener;
        if (passwordListener != null) {
          passwordListener.onClose();
        }
        dialog.dismissDialog(false, false);
        return;
      }
      default: {
        NumberView numberView = (NumberView) this.target;
        numberView.setValue(numberView.getValue() + numberView.step);
        return;
      }
    }
  }
}
