/*
 * Binds the three views of the empty_view merge layout inside whatever view it was inflated into.
 * bind is the only way to build one, and a missing child ends in a NullPointerException naming its
 * id.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

/**
 * Binds R.layout.empty_view, a merge layout: the view it was inflated into is the root.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewStub vs;

  private EmptyViewBinding(@NonNull View rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty, @NonNull ViewStub vs) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.vs = vs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vs;
      // A ViewStub removes itself from its parent once inflated, so bind must run before vs is
      // inflated or this lookup returns null.
      ViewStub vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, since a merge layout has no root of its own.
      return new EmptyViewBinding(rootView, ivEmpty, tvEmpty, vs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
