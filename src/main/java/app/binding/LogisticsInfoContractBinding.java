/*
 * Binds layout_logistics_info_contract to a Group, a RecyclerView, a TextView and five
 * CustomeLabelView fields. inflate creates the tree and hands its root to bind. bind checks each
 * required id in turn and either builds the binding or throws NullPointerException naming the
 * first id that did not resolve. getRoot returns the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class LogisticsInfoContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is the ConstraintLayout helper whose visibility is applied to the views it references,
   * so setting it hides or shows those views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final CustomeLabelView vAppendix;

  @NonNull
  public final CustomeLabelView vGoodsName;

  @NonNull
  public final CustomeLabelView vName;

  @NonNull
  public final CustomeLabelView vOther;

  @NonNull
  public final CustomeLabelView vTel;

  public LogisticsInfoContractBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RecyclerView rvPictures, @NonNull TextView tvAction,
      @NonNull CustomeLabelView vAppendix, @NonNull CustomeLabelView vGoodsName,
      @NonNull CustomeLabelView vName, @NonNull CustomeLabelView vOther,
      @NonNull CustomeLabelView vTel) {
    this.rootView = rootView;
    this.group = group;
    this.rvPictures = rvPictures;
    this.tvAction = tvAction;
    this.vAppendix = vAppendix;
    this.vGoodsName = vGoodsName;
    this.vName = vName;
    this.vOther = vOther;
    this.vTel = vTel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsInfoContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInfoContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root itself comes back, with layout params generated from
    // parent. It is attached below only when asked, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_logistics_info_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInfoContractBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still set to the failing lookup. For example, if vName is
    // missing, group through vGoodsName passed, and the message names vName.
    missingId: {
      id = R.id.group;
      Group group = (Group) m_2.A(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = (RecyclerView) m_2.A(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) m_2.A(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.vAppendix;
      CustomeLabelView vAppendix = (CustomeLabelView) m_2.A(rootView, id);
      if (vAppendix == null) {
        break missingId;
      }

      id = R.id.vGoodsName;
      CustomeLabelView vGoodsName = (CustomeLabelView) m_2.A(rootView, id);
      if (vGoodsName == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeLabelView vName = (CustomeLabelView) m_2.A(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vOther;
      CustomeLabelView vOther = (CustomeLabelView) m_2.A(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.vTel;
      CustomeLabelView vTel = (CustomeLabelView) m_2.A(rootView, id);
      if (vTel == null) {
        break missingId;
      }

      // This is reached only when all eight lookups were non-null. The cast requires the layout
      // root to be a ConstraintLayout, or ClassCastException is thrown here.
      return new LogisticsInfoContractBinding((ConstraintLayout) rootView, group, rvPictures,
          tvAction, vAppendix, vGoodsName, vName, vOther, vTel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
