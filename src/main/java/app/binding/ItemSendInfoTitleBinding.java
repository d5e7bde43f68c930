/*
 * Wraps item_send_info_title, a layout that exposes only its LinearLayout root. inflate passes the
 * new root to bind, which casts it and builds the binding without looking up any child, and the
 * class has no second-name fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalbetor.apk.R;

/**
 * Binds item_send_info_title, whose only bound view is its LinearLayout root, so no child lookups
 * can fail.
 */
public final class ItemSendInfoTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSendInfoTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and with attachToParent false the
    // parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added afterwards only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInfoTitleBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, since callers may still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException, not with the missing-view error
    // the other bindings throw.
    return new ItemSendInfoTitleBinding((LinearLayout) rootView);
  }
}
