/*
 * Connects the activity_login layout to code: inflate builds the tree and hands it to bind, which
 * looks up eleven ids in order and keeps six of the views under descriptive field names. The field
 * names differ from the ids: btLogin becomes loginButton, etAccount accountInput, etPassword
 * passwordInput, ivClose closeIcon, tvGotoRegiste registerLink and tvProtocol protocolText. A
 * missing id ends bind with a NullPointerException that carries the id's resource name, and
 * getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button loginButton;

  public final EditText accountInput;

  public final EditText passwordInput;

  public final ImageView closeIcon;

  public final TextView registerLink;

  public final TextView protocolText;

  public LoginActivityBinding(ConstraintLayout rootView, Button loginButton, EditText accountInput,
      EditText passwordInput, ImageView closeIcon, TextView registerLink, TextView protocolText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.closeIcon = closeIcon;
    this.registerLink = registerLink;
    this.protocolText = protocolText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LoginActivityBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static LoginActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already added to
    // parent.
    return bind(root);
  }

  public static LoginActivityBinding bind(View rootView) {
    // Every listed child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btLogin;
      Button btLogin = (Button) androidx.activity.m_2.A(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivIcon, line, tvLoginType, tvLoginWX and tvTitle are checked only for presence; bind keeps
      // none of them.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvGotoRegiste;
      TextView tvGotoRegiste = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvGotoRegiste == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvLoginWX;
      TextView tvLoginWX = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLoginWX == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor order is loginButton, accountInput, passwordInput, closeIcon,
      // registerLink, protocolText; swapping two arguments of the same type here would still
      // compile but wire the wrong view.
      return new LoginActivityBinding((ConstraintLayout) rootView, btLogin, etAccount, etPassword,
          ivClose, tvGotoRegiste, tvProtocol);
    }
    // Example: if btLogin through ivIcon are present but line is absent, id equals R.id.line here
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
