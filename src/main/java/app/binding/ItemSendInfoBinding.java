/*
 * Binds the item_send_info layout, exposing an image and a nested list under names that differ
 * from their ids. bind requires both children and a ConstraintLayout root, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.item_send_info}
 */
public final class ItemSendInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the child with id iv.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Taken from the child with id rvinfo.
   */
  @NonNull
  public final RecyclerView infoList;

  public ItemSendInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView infoList) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoList = infoList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; it is attached below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_send_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // Lookups go iv, then rvinfo, so when both are absent the error names iv.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvinfo;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // The constructor's argument order, icon and then infoList, matches the field names, not the
      // id names.
      return new ItemSendInfoBinding((ConstraintLayout) rootView, icon, infoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
