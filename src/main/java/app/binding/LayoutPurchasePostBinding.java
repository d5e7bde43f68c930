/*
 * Wraps a view that is already inflated as a ViewBinding without looking up any children. bind
 * keeps whatever view it is given and getRoot returns it, so this binding never fails on a missing
 * ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.layout_purchase_post, a merge layout without views of its own: the view it was
 * inflated into is the root.
 */
public final class LayoutPurchasePostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutPurchasePostBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasePostBinding bind(@NonNull View rootView) {
    return new LayoutPurchasePostBinding(rootView);
  }
}
