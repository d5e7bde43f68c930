/*
 * Binds the layout_logistics_order_info_send_damage layout, a ConstraintLayout holding an action
 * button, a picture list, label and remark texts and a money label view. inflate creates the tree
 * and hands its root to bind, which requires ten ids in a fixed order and throws a
 * NullPointerException naming the first absent one. The constructor stores each view and, for the
 * root and four text views, a second field pointing at the same object, so either name reaches one
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class LogisticsSendDamageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /** The same view as rootView, under the name its callers use. */
  public final ConstraintLayout root;

  @NonNull
  public final Button btAction;

  /**
   * Flow and Group are constraint helpers found by id like any other view; the cast in bind
   * requires the id to resolve to that exact helper type.
   */
  @NonNull
  public final Flow fl1;

  @NonNull
  public final Group group2;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvLabel;
  /** The same view as tvLabel, under the name its callers use. */
  public final TextView tvTittle;

  @NonNull
  public final TextView tvLabelAppendix;
  /** The same view as tvLabelAppendix, under the name its callers use. */
  public final TextView tvPictureTittle;

  @NonNull
  public final TextView tvLabelRemark;
  /** The same view as tvLabelRemark, under the name its callers use. */
  public final TextView tvRemarkTittle;

  @NonNull
  public final TextView tvRemark;
  /** The same view as tvRemark, under the name its callers use. */
  public final TextView tvRemarkContent;

  @NonNull
  public final CustomeLabelView vMoney;

  /**
   * Parameters come in the order bind passes them; the four TextViews share a type, so reordering
   * them would compile but bind the wrong views.
   */
  public LogisticsSendDamageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
      @NonNull Flow fl1, @NonNull Group group2, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelAppendix,
      @NonNull TextView tvLabelRemark, @NonNull TextView tvRemark,
      @NonNull CustomeLabelView vMoney) {
    this.rootView = rootView;
    // Reads the field just assigned; Java rejects reading a blank final through this before it is
    // assigned, so each alias line must stay after its source line.
    this.root = this.rootView;
    this.btAction = btAction;
    this.fl1 = fl1;
    this.group2 = group2;
    this.rvPictures = rvPictures;
    this.tvLabel = tvLabel;
    this.tvTittle = this.tvLabel;
    this.tvLabelAppendix = tvLabelAppendix;
    this.tvPictureTittle = this.tvLabelAppendix;
    this.tvLabelRemark = tvLabelRemark;
    this.tvRemarkTittle = this.tvLabelRemark;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = this.tvRemark;
    this.vMoney = vMoney;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsSendDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsSendDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_logistics_order_info_send_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsSendDamageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so that on break it names the failing view; if the first
    // six resolve but tvLabelAppendixTip does not, the message names tvLabelAppendixTip.
    missingId: {
      id = R.id.btAction;
      Button btAction = (Button) m_2.A(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.fl1;
      Flow fl1 = (Flow) m_2.A(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = (Group) m_2.A(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = (RecyclerView) m_2.A(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelAppendix;
      TextView tvLabelAppendix = (TextView) m_2.A(rootView, id);
      if (tvLabelAppendix == null) {
        break missingId;
      }

      id = R.id.tvLabelAppendixTip;
      TextView tvLabelAppendixTip = (TextView) m_2.A(rootView, id);
      if (tvLabelAppendixTip == null) {
        break missingId;
      }

      id = R.id.tvLabelRemark;
      TextView tvLabelRemark = (TextView) m_2.A(rootView, id);
      if (tvLabelRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) m_2.A(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.vMoney;
      CustomeLabelView vMoney = (CustomeLabelView) m_2.A(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      // Reached only after all ten lookups are non-null; the argument order must match the
      // constructor's.
      return new LogisticsSendDamageBinding((ConstraintLayout) rootView, btAction, fl1, group2,
          rvPictures, tvLabel, tvLabelAppendix, tvLabelRemark, tvRemark, vMoney);
    }
    // getResourceName gives the full resource name, or throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
