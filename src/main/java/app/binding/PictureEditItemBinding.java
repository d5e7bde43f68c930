/*
 * Binds a list-item layout with an image and a delete icon. `inflate` builds it, and `bind`
 * requires `iv` then `ivDelete`, throwing with the first absent id's name. Here `iv` is cast to
 * `ImageFilterView`, unlike the plain `ImageView` casts for the same id in the other bindings, so
 * this layout must define `iv` with that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class PictureEditItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView delete;

  public PictureEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.image = image;
    this.delete = delete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. `addView` below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_picture_edite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageFilterView image = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView delete = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // `iv` is kept as `image` and `ivDelete` as `delete`. The root must be a `ConstraintLayout`.
      return new PictureEditItemBinding((ConstraintLayout) rootView, image, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
