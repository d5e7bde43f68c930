/*
 * Binds the item_order_produce_plan layout, a LinearLayout row holding a count text and a date
 * text. inflate creates the row and passes it to bind, which requires both ids and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class OrderProducePlanItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Both parameters are TextViews, so swapping them would compile but store each view in the
   * other's field.
   */
  public OrderProducePlanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProducePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProducePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row's own root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_order_produce_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProducePlanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tvCount is checked first, so when both ids are missing the message names tvCount.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = (TextView) m_2.A(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the row
      // root is not a LinearLayout.
      return new OrderProducePlanItemBinding((LinearLayout) rootView, tvCount, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
