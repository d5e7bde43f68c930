/*
 * Binds the confirm-and-cancel dialog layout, giving typed access to its two buttons and its
 * message text. Each of these three views is reachable under two field names, both assigned from
 * the same constructor argument, so either name reaches one shared object. bind looks up btCancel,
 * btConfirm, tvMsg and tvTitle in that order and throws a NullPointerException naming the first
 * absent id. Both inflate methods end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class ConfirmCancelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView tvMsg;

  public ConfirmCancelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvMsg = tvMsg;
    // The second set of names is filled from the same arguments, so cancelButton is btCancel, and
    // likewise for the other two pairs; all are final, so the pairs cannot drift apart.
    this.cancelButton = btCancel;
    this.confirmButton = btConfirm;
    this.msgText = tvMsg;
  }

  /** The same views under the names the early-opening prompt uses. */
  public final Button cancelButton;
  public final Button confirmButton;
  public final TextView msgText;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the dialog's own top view when it reaches bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_and_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCancelDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id changes before each lookup, so a break leaves it pointing at the view that failed, and
    // the lookups after it never run.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = (Button) androidx.activity.m_2.A(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = (Button) androidx.activity.m_2.A(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ConfirmCancelDialogBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
