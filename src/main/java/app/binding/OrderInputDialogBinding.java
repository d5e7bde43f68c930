/*
 * Binds the dialog_order_input layout to its cancel and confirm buttons and its text input, each
 * reachable under two names. bind looks up btCancel, btConfirm, etMsg, tvTitle and tvTitle2, in
 * that order, and throws a NullPointerException naming the first one missing. The two titles are
 * required but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class OrderInputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;
  /** The same view under the name its screen uses. */
  public final Button btCancel;

  @NonNull
  public final Button confirmButton;
  public final Button btConfirm;

  @NonNull
  public final EditText messageInput;
  /**
   * etInput is the view with layout id etMsg, the same object as messageInput.
   */
  public final EditText etInput;

  public OrderInputDialogBinding(@NonNull ConstraintLayout root, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull EditText messageInput) {
    this.root = root;
    this.cancelButton = cancelButton;
    // Each alias is assigned from the same parameter as its counterpart, so btCancel and
    // cancelButton always refer to one button.
    this.btCancel = cancelButton;
    this.confirmButton = confirmButton;
    this.btConfirm = confirmButton;
    this.messageInput = messageInput;
    this.etInput = messageInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OrderInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand when asked, so bind always gets the
    // dialog root.
    View root = inflater.inflate(R.layout.dialog_order_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both title views must exist for bind to succeed, even though neither is kept.
      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new OrderInputDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          messageInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
