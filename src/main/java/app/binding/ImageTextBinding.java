/*
 * Wraps an already-inflated view holding an image and a text. `bind` requires both `iv` and
 * `tvText` and throws naming the first missing one. It keeps only the text view, with the root
 * stored as a plain `View`.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView text;

  public ImageTextBinding(@NonNull View rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView text = (TextView) androidx.activity.m_2.A(rootView, id);
      if (text == null) {
        break missingId;
      }

      // `iv` has passed the check above but is not an argument, so this binding exposes no image
      // field.
      return new ImageTextBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
