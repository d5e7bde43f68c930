/*
 * Gives typed access to the views of a menu item row: an icon, a marker view and a text. inflate
 * builds the row and passes it to bind. bind requires iv, ivNew and tvContent in that order before
 * constructing the binding, and throws a NullPointerException naming the first absent one.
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

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class NewMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as plain View, and bind does not cast it either, so any View subclass at R.id.ivNew
   * binds without error.
   */
  @NonNull
  public final View ivNew;

  @NonNull
  public final TextView tvContent;

  public NewMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull View ivNew, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivNew = ivNew;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.item_new_menu, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is set before each call, so after a break it holds the ID that came back null.
      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivNew;
      View ivNew = androidx.activity.m_2.A(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new NewMenuItemBinding((ConstraintLayout) rootView, iv, ivNew, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
