/*
 * Binds a contact card layout with an edit icon and text views for a default marker, email, mobile
 * and name, all under a ConstraintLayout root. bind requires these five children and stores all of
 * them, and otherwise throws with the name of the first missing id. The constructor also sets
 * rootLayout, name, mobile and email to the same objects as rootView, tvName, tvMobile and
 * tvEmail.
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
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdite;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /** The same views under the names the order form (ActivityOrderConfirm) reads. */
  public final ConstraintLayout rootLayout;
  public final TextView name;
  public final TextView mobile;
  public final TextView email;

  /**
   * Fills each alias from the same parameter as its original, so rootLayout and getRoot return one
   * view, and name, mobile and email are tvName, tvMobile and tvEmail.
   */
  public LayoutContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdite,
      @NonNull TextView tvDefault, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEdite = ivEdite;
    this.tvDefault = tvDefault;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.rootLayout = rootView;
    this.name = tvName;
    this.mobile = tvMobile;
    this.email = tvEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card's own root for bind. parent, if
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the id that failed.
    // Reaching the return means all five children exist.
    missingId: {
      id = R.id.ivEdite;
      ImageView ivEdite = ViewBindings.findChildViewById(rootView, id);
      if (ivEdite == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the card's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new LayoutContactBinding((ConstraintLayout) rootView, ivEdite, tvDefault, tvEmail,
          tvMobile, tvName);
    }
    // For example, a card layout lacking ivEdite yields a message with a resource name ending in
    // id/ivEdite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
