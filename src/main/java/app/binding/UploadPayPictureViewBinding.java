/*
 * Binds the layout_upload_pay_picture_view layout. bind requires the iv and ivMore children and
 * keeps them as image and imageMore, together with the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class UploadPayPictureViewBinding implements ViewBinding {
  public final ImageView image;

  public final ImageView imageMore;

  public final ConstraintLayout root;

  public UploadPayPictureViewBinding(final ConstraintLayout root, final ImageView image,
      final ImageView imageMore) {
    this.root = root;
    this.image = image;
    this.imageMore = imageMore;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static UploadPayPictureViewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UploadPayPictureViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The layout name differs from the class name. Inflating unattached returns the layout root
    // for bind.
    final View root = inflater.inflate(R.layout.layout_upload_pay_picture_view, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadPayPictureViewBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The iv child is stored as image, and ivMore below is stored as imageMore; the ids, not the
      // field names, drive these checks.
      ImageView image = (ImageView) androidx.activity.m_2.A(rootView, R.id.iv);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView imageMore = (ImageView) androidx.activity.m_2.A(rootView, R.id.ivMore);
      if (imageMore == null) {
        break missingId;
      }

      return new UploadPayPictureViewBinding((ConstraintLayout) rootView, image,
          imageMore);
    }
    // Only reached by a break. It reports iv if both children are absent, since iv is checked
    // first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
