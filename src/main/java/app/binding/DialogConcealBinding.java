/*
 * Binds the dialog_conceal layout, a ConstraintLayout holding two buttons and a WebView. inflate
 * builds the tree and passes its root to bind, which requires five ids to resolve in a fixed order
 * and throws a NullPointerException naming the first missing one. The binding keeps the WebView
 * and the two buttons, each button under two field names that refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class DialogConcealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;
  /**
   * Alias of btCancel; the constructor gives both fields the same object.
   */
  public final Button cancelButton;

  @NonNull
  public final Button btConfirm;
  /** The same view under the name its screen uses. */
  public final Button confirmButton;

  @NonNull
  public final WebView webView;

  public DialogConcealBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.cancelButton = btCancel;
    this.btConfirm = btConfirm;
    this.confirmButton = btConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConcealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so the returned view is this layout's root rather
    // than parent; attaching by hand afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_conceal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConcealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so the message after the block names the failing id; checks run
    // in the listed order, so only the first missing id is reported.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = (Button) m_2.A(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = (Button) m_2.A(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) m_2.A(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new DialogConcealBinding((ConstraintLayout) rootView, btCancel, btConfirm, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
