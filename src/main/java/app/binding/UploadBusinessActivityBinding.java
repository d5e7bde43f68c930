/*
 * Gives typed access to the views of the business upload screen: an upload button, an image, a
 * toolbar and an empty-state text. inflate builds the tree and passes its root to bind. bind
 * checks the four children in a fixed order before constructing the binding, and throws a
 * NullPointerException naming the first one it finds absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class UploadBusinessActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btUpload;

  @NonNull
  public final ImageView iv;

  /**
   * Unlike the bindings before it in this package, this one keeps titleBar as a field, so callers
   * reach the toolbar directly.
   */
  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView tvEmpty;

  public UploadBusinessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btUpload, @NonNull ImageView iv, @NonNull CustomToolbar titleBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btUpload = btUpload;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBusinessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBusinessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_upload_bussiness, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBusinessActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The block returns at its end, so control reaches the error lines only by a break.
    missingId: {
      // id is set before each call, so after a break it names the child that came back null.
      // btUpload is reported first if several are absent.
      id = R.id.btUpload;
      Button btUpload = (Button) androidx.activity.m_2.A(rootView, id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new UploadBusinessActivityBinding((ConstraintLayout) rootView, btUpload, iv, titleBar,
          tvEmpty);
    }
    // The message holds the full package:type/entry name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
