/*
 * Binds a dialog layout with two buttons and texts for a message and a version. `inflate` builds
 * it, and `bind` requires seven ids in order (`btCancel`, `btConfirm`, `tvMsg`, `tvTitle`,
 * `tvTitle2`, `tvTitle3`, `tvVersion`), throwing on the first absent one. The three title texts
 * must exist but are not kept. Only the two buttons, the message and the version text reach the
 * constructor.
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

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class NewVersionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView version;

  public NewVersionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView message, @NonNull TextView version) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.version = version;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params while `attachToRoot` stays
    // false. `addView` then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which id is reported: if `tvTitle2` and `tvVersion` are both absent, the
    // message names `tvTitle2`, since the search stops at the first null.
    missingId: {
      id = R.id.btCancel;
      Button cancel = (Button) androidx.activity.m_2.A(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button confirm = (Button) androidx.activity.m_2.A(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView message = (TextView) androidx.activity.m_2.A(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView version = (TextView) androidx.activity.m_2.A(rootView, id);
      if (version == null) {
        break missingId;
      }

      // `tvMsg` is kept as `message` and `tvVersion` as `version`; the cast requires a
      // `ConstraintLayout` root.
      return new NewVersionDialogBinding((ConstraintLayout) rootView, cancel, confirm, message,
          version);
    }
    // Reached only by a break; the resource name of the failing id goes into the
    // `NullPointerException` text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
