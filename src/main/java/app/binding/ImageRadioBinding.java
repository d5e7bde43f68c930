/*
 * Wraps an already-inflated view holding an image, a radio group and a label. There is no
 * `inflate`, so callers must pass the root to `bind`. `bind` requires `iv`, `radioGroup` and
 * `tvLabel` in that order and throws naming the first missing id. The label is stored twice, as
 * `tvLabel` and `title`, both the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class ImageRadioBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvLabel;

  /** The label under the name the product form (ProductInfoView) reads. */
  public final TextView title;

  /**
   * Parameter names differ from field names: `image` goes to `iv`, and `label` fills both
   * `tvLabel` and `title`.
   */
  public ImageRadioBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull RadioGroup radioGroup, @NonNull TextView label) {
    this.rootView = rootView;
    this.iv = image;
    this.radioGroup = radioGroup;
    this.tvLabel = label;
    this.title = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRadioBinding bind(@NonNull View rootView) {
    // No cast of `rootView` is made, so the root may be any `View`. `id` tracks the current step
    // so that the message below names the one that failed.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) androidx.activity.m_2.A(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = (TextView) androidx.activity.m_2.A(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Unlike other bindings that look up iv, this one keeps it, here as the iv field.
      return new ImageRadioBinding(rootView, iv, radioGroup, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
