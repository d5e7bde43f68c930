/*
 * Wraps any view tree that holds a RecyclerView under R.id.rv; it has no inflate method, so
 * callers must pass an already built tree to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView is kept as a plain View, so bind accepts a root of any type.
   */
  public RecyclerListBinding(@NonNull View rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when rv was found; the root is stored without a cast, so no
      // ClassCastException can arise here.
      return new RecyclerListBinding(rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
