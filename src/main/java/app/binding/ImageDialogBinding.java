/*
 * Wraps an already inflated dialog layout and holds typed references to its image, close icon and
 * title, so callers skip repeated lookups. bind is the only way to build one from a view. It
 * checks three child IDs in a fixed order and builds the binding only if all three are present;
 * otherwise it throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/**
 * Instances are immutable once built, and getRoot returns the same view that was passed to bind.
 */
public final class ImageDialogBinding implements ViewBinding {
  public final View rootView;

  public final ImageFilterView image;

  public final ImageView close;

  public final TextView title;

  public ImageDialogBinding(@NonNull View rootView, @NonNull ImageFilterView image,
      @NonNull ImageView close, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block to one shared error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.iv;
      ImageFilterView iv = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImageDialogBinding(rootView, iv, ivClose, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/name, so the
    // message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
