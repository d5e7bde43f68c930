/*
 * Binds the item_order row: bind looks up each required child of the ConstraintLayout root in a
 * fixed order, casts each one to its layout type, and builds the binding only when all are found.
 * Fields drop the id prefixes, so groupStatus1 becomes statusGroup1, ivPicture becomes picture and
 * tvCount becomes count. The first missing id ends bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/**
 * Binding for item_order. bind requires twenty-two children but keeps only fourteen, plus the
 * root; the barriers, spaces, temp labels, ship and total labels and tvStatus are checked and
 * dropped.
 */
public final class ItemOrderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * From groupStatus1; a ConstraintLayout Group, so its visibility applies to the views it
   * references.
   */
  public final Group statusGroup1;

  public final Group statusGroup2;

  public final ImageFilterView picture;

  public final TextView count;

  public final TextView date;

  /**
   * From tvLabelId; the other TextView fields likewise come from the tv-prefixed id of the same
   * name.
   */
  public final TextView labelId;

  public final TextView labelPre;

  public final TextView name;

  public final TextView price;

  public final TextView tip;

  public final TextView type;

  /**
   * valuePre, valueShip and valueTotal come from tvValuePre, tvValueShip and tvValueTotal, while
   * tvLabelShip and tvLabelTotal are not kept.
   */
  public final TextView valuePre;

  public final TextView valueShip;

  public final TextView valueTotal;

  /**
   * Public and without checks; it relies on the caller passing views in the same order that bind
   * does.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Group statusGroup1,
      @NonNull Group statusGroup2, @NonNull ImageFilterView picture, @NonNull TextView count,
      @NonNull TextView date, @NonNull TextView labelId, @NonNull TextView labelPre,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView tip,
      @NonNull TextView type, @NonNull TextView valuePre, @NonNull TextView valueShip,
      @NonNull TextView valueTotal) {
    this.rootView = rootView;
    this.statusGroup1 = statusGroup1;
    this.statusGroup2 = statusGroup2;
    this.picture = picture;
    // Each field takes the parameter in the same position, so the caller's argument order decides
    // which view each name points to.
    this.count = count;
    this.date = date;
    this.labelId = labelId;
    this.labelPre = labelPre;
    this.name = name;
    this.price = price;
    this.tip = tip;
    this.type = type;
    this.valuePre = valuePre;
    this.valueShip = valueShip;
    this.valueTotal = valueTotal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Throws if parent is null and attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so a failed bind leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing ID, so only one missing view is
      // reported per failure even if several are absent.
      id = R.id.barrier;
      // The two Barrier lookups only prove the barriers exist; neither is kept.
      Barrier barrier = (Barrier) androidx.activity.m_2.A(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) androidx.activity.m_2.A(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.groupStatus1;
      // groupStatus1 and groupStatus2 must be Group views, or the cast throws ClassCastException.
      Group groupStatus1 = (Group) androidx.activity.m_2.A(rootView, id);
      if (groupStatus1 == null) {
        break missingId;
      }

      id = R.id.groupStatus2;
      Group groupStatus2 = (Group) androidx.activity.m_2.A(rootView, id);
      if (groupStatus2 == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      // A plain ImageView under ivPicture is not an ImageFilterView and so fails this cast.
      ImageFilterView ivPicture = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // For example, a row missing both tvDate and tvName reports tvDate, because its check comes
      // first and the break skips the rest.
      TextView tvDate = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabelId;
      TextView tvLabelId = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelId == null) {
        break missingId;
      }

      id = R.id.tvLabelPre;
      TextView tvLabelPre = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelPre == null) {
        break missingId;
      }

      id = R.id.tvLabelPreTemp;
      // tvLabelPreTemp, tvLabelShip, tvLabelShipTemp and tvLabelTotal are TextViews that are
      // checked here and then dropped.
      TextView tvLabelPreTemp = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelPreTemp == null) {
        break missingId;
      }

      id = R.id.tvLabelPreTemp2;
      // Type casts must match the layout: tvLabelPreTemp2 and tvLabelShip2 are Space, not
      // TextView, despite their names.
      Space tvLabelPreTemp2 = (Space) androidx.activity.m_2.A(rootView, id);
      if (tvLabelPreTemp2 == null) {
        break missingId;
      }

      id = R.id.tvLabelShip;
      TextView tvLabelShip = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelShip == null) {
        break missingId;
      }

      id = R.id.tvLabelShip2;
      // A Space under this id; a TextView here would throw at the cast.
      Space tvLabelShip2 = (Space) androidx.activity.m_2.A(rootView, id);
      if (tvLabelShip2 == null) {
        break missingId;
      }

      id = R.id.tvLabelShipTemp;
      TextView tvLabelShipTemp = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelShipTemp == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      // The total label is required but never stored, unlike valueTotal.
      TextView tvLabelTotal = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvName;
      // tvName, tvPrice, tvTip and tvType become name, price, tip and type.
      TextView tvName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvStatus must exist but is not stored, so callers cannot reach it through this binding.
      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValuePre;
      TextView tvValuePre = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvValuePre == null) {
        break missingId;
      }

      id = R.id.tvValueShip;
      TextView tvValueShip = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvValueShip == null) {
        break missingId;
      }

      id = R.id.tvValueTotal;
      // The last lookup; reaching the return below means every required id was found.
      TextView tvValueTotal = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvValueTotal == null) {
        break missingId;
      }

      // Argument order must match the constructor; fourteen views follow the root and a swap
      // between two TextViews would still compile.
      return new ItemOrderBinding((ConstraintLayout) rootView, groupStatus1, groupStatus2, ivPicture,
          tvCount, tvDate, tvLabelId, tvLabelPre, tvName, tvPrice, tvTip, tvType, tvValuePre,
          tvValueShip, tvValueTotal);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
