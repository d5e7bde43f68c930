/*
 * Binds the activity_update_password layout, whose root is a LinearLayout. inflate builds the tree
 * and calls bind, which tests btCommit, titleBar, vNew, vNew2 and vOld in that order. bind returns
 * a binding with the button and three PasswordInputView fields, or throws a NullPointerException
 * naming the first id whose m_2.A result is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.PasswordInputView;
import androidx.activity.m_2;

public final class UpdatePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final PasswordInputView vNew;

  @NonNull
  public final PasswordInputView vNew2;

  @NonNull
  public final PasswordInputView vOld;

  /**
   * Parameter order is btCommit, vNew, vNew2, vOld; bind passes them in that order, and mixing up
   * the three same-typed inputs would still compile.
   */
  public UpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull PasswordInputView vNew, @NonNull PasswordInputView vNew2,
      @NonNull PasswordInputView vOld) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.vNew = vNew;
    this.vNew2 = vNew2;
    this.vOld = vOld;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only supplies layout params; the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // A missing vNew2 breaks at the fourth check with id at R.id.vNew2, after btCommit, titleBar
    // and vNew have passed; vOld is not tested.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = (Button) m_2.A(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vNew;
      PasswordInputView vNew = (PasswordInputView) m_2.A(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.vNew2;
      PasswordInputView vNew2 = (PasswordInputView) m_2.A(rootView, id);
      if (vNew2 == null) {
        break missingId;
      }

      id = R.id.vOld;
      PasswordInputView vOld = (PasswordInputView) m_2.A(rootView, id);
      if (vOld == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException here.
      return new UpdatePasswordBinding((LinearLayout) rootView, btCommit, vNew, vNew2, vOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
