/*
 * Binds the item_send_goods_input layout, a LinearLayout row holding an editable count, a delete
 * icon and three texts. bind looks up all five children in order and returns a holder only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id. This
 * is the only binding here whose root is a LinearLayout rather than a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.item_send_goods_input}
 */
public final class SendGoodsInputBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field for entering a count; it is typed as EditText, so the layout must declare an
   * EditText or a subclass of it under id etCount.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the five children as given with no checks, so the non-null promise holds only for
   * instances made by bind.
   */
  public SendGoodsInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView ivDelete, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivDelete = ivDelete;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGoodsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGoodsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_send_goods_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGoodsInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing view for the error
    // path after the block.
    missingId: {
      // Lookups run etCount, ivDelete, tvIndex, tvName, tvUnit; when several are missing, the
      // earliest in this order is reported.
      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws if the layout's root is not
      // a LinearLayout.
      return new SendGoodsInputBinding((LinearLayout) rootView, etCount, ivDelete, tvIndex, tvName,
          tvUnit);
    }
    // Gives the full package:type/entry name, so a missing tvUnit produces a message ending in
    // ":id/tvUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
