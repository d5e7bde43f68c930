/*
 * Binds the layout_order_logistics_top layout, whose root is itself a TextView, so there are no
 * children to look up. bind only rejects a null view and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.layout_order_logistics_top}
 */
public final class OrderLogisticsTopBinding implements ViewBinding {
  /**
   * The whole layout is this single TextView, and getRoot returns it.
   */
  @NonNull
  public final TextView rootView;

  public OrderLogisticsTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_order_logistics_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsTopBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new OrderLogisticsTopBinding((TextView) rootView);
  }
}
