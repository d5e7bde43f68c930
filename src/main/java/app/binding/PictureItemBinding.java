/*
 * Binds the item_picture_view layout to its image view and its play icon. inflate builds the tree,
 * then bind looks up iv and then ivPlay. If either is absent, bind throws a NullPointerException
 * naming the missing id; otherwise the constructor stores the root and both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class PictureItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The image is an ImageFilterView, the ConstraintLayout image view, found under layout id iv.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView playImage;

  public PictureItemBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView image,
      @NonNull ImageView playImage) {
    this.root = root;
    this.image = image;
    this.playImage = playImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned root is the item itself; it
    // is attached afterwards only on request.
    View root = inflater.inflate(R.layout.item_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new PictureItemBinding((ConstraintLayout) rootView, image, playImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
