/*
 * Binds the children of layout_audio_play that were inflated into an existing container. There is
 * no inflate method, so callers pass that container to bind. bind finds image, title and ivClose
 * with ViewBindings.findChildViewById and builds the binding only when all three exist. The
 * constructor is private, so bind is the only way to get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

/**
 * Binds R.layout.layout_audio_play, a merge layout: the view it was inflated into is the root.
 */
public final class LayoutAudioPlayBinding implements ViewBinding {
  /**
   * Typed as plain View because the container can be any view the caller inflated into, so bind
   * never casts it, and it is reachable only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivClose;

  private LayoutAudioPlayBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById is generic and infers the target type from the assignment, so no
      // explicit cast is written, unlike the lookups in the sibling bindings.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutAudioPlayBinding(rootView, image, title, ivClose);
    }
    // Example: for a container with image and title but no ivClose, id is R.id.ivClose when
    // control arrives here, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
