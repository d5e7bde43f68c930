/*
 * Binds one shipping info item: a Group, an action text and seven CustomeLabelView rows under a
 * ConstraintLayout root. tvAction, v5 and v6 are also stored under second names (actionText,
 * view5, view6) copied from the same arguments, while v1 through v4 and v7 have no second name.
 * bind checks group, tvAction and v1 through v7 in order and throws a NullPointerException naming
 * the first absent id; otherwise it builds the instance. Both inflate methods end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class OrderShipInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvAction;
  public final TextView actionText;

  @NonNull
  public final CustomeLabelView v1;

  @NonNull
  public final CustomeLabelView v2;

  @NonNull
  public final CustomeLabelView v3;

  @NonNull
  public final CustomeLabelView v4;

  @NonNull
  public final CustomeLabelView v5;
  /** The same view under the name its screen uses. */
  public final CustomeLabelView view5;

  @NonNull
  public final CustomeLabelView v6;
  public final CustomeLabelView view6;

  @NonNull
  public final CustomeLabelView v7;

  /**
   * Arguments follow the field order, with v1 to v7 after tvAction. All seven rows share one type,
   * so a swapped pair would compile and bind the wrong row.
   */
  public OrderShipInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView tvAction, @NonNull CustomeLabelView v1, @NonNull CustomeLabelView v2,
      @NonNull CustomeLabelView v3, @NonNull CustomeLabelView v4, @NonNull CustomeLabelView v5,
      @NonNull CustomeLabelView v6, @NonNull CustomeLabelView v7) {
    this.rootView = rootView;
    this.group = group;
    this.tvAction = tvAction;
    this.actionText = tvAction;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.view5 = v5;
    this.v6 = v6;
    this.view6 = v6;
    this.v7 = v7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShipInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own top view. When a parent is given, the root's
    // layout attributes are still resolved against it. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_ship_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipInfoItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves id at the failed view. For example, if v7 is missing, eight ids have passed
    // and the message names v7.
    missingId: {
      id = R.id.group;
      Group group = (Group) androidx.activity.m_2.A(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.v1;
      CustomeLabelView v1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      CustomeLabelView v2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      CustomeLabelView v3 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      CustomeLabelView v4 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      CustomeLabelView v5 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      CustomeLabelView v6 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      CustomeLabelView v7 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of item_order_ship_info.
      return new OrderShipInfoItemBinding((ConstraintLayout) rootView, group, tvAction, v1, v2, v3,
          v4, v5, v6, v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
