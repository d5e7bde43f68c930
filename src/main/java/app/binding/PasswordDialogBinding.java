/*
 * Binds the dialog_password layout, keeping the password field, the ivCLose image and the
 * tvContent text. inflate builds the tree, and bind null-checks four ids in order, throwing on the
 * first absent one. tvTitle is checked but not kept. etPassword and tvContent each have a second
 * field name that refers to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MNPasswordEditText etPassword;
  /** The same view under the name its screen uses. */
  public final MNPasswordEditText passwordInput;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final TextView tvContent;
  public final TextView contentText;

  public PasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MNPasswordEditText etPassword, @NonNull ImageView ivCLose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.passwordInput = etPassword;
    this.ivCLose = ivCLose;
    this.tvContent = tvContent;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes its layout params, while attaching
    // waits on attachToParent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      MNPasswordEditText etPassword = m_2.A(rootView, R.id.etPassword);
      if (etPassword == null) {
        id = R.id.etPassword;
        break missingId;
      }

      ImageView ivCLose = m_2.A(rootView, R.id.ivCLose);
      if (ivCLose == null) {
        id = R.id.ivCLose;
        break missingId;
      }

      TextView tvContent = m_2.A(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // tvTitle is checked last. The dialog fails to bind without it, even though no field holds
      // it.
      TextView tvTitle = m_2.A(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new PasswordDialogBinding((ConstraintLayout) rootView, etPassword, ivCLose, tvContent);
    }
    // The message names the first absent id, for example package:id/ivCLose when etPassword exists
    // but ivCLose does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
