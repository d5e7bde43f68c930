/*
 * Binds the send-subsidy section of a logistics order info layout: an add button, two constraint
 * Groups, a picture RecyclerView, a label text and two CustomeLabelView rows. The root and the
 * label text are each also reachable under a second field name copied from the same reference.
 * bind looks up eight ids in order (btAdd, group1, group2, rvPictures, tvLabel, tvLabelAppendix,
 * vInfo, vRemark) and throws a NullPointerException naming the first absent one. Both inflate
 * methods end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsSendSubsidyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /** The same view as rootView, under the name its callers use. */
  public final ConstraintLayout root;

  @NonNull
  public final Button btAdd;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling group1
   * or group2 shows or hides all of their members together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvLabelAppendix;
  /** The same view as tvLabelAppendix, under the name its callers use. */
  public final TextView tvPictureTittle;

  @NonNull
  public final CustomeLabelView vInfo;

  @NonNull
  public final CustomeLabelView vRemark;

  /**
   * tvLabelAppendix here is the view found under R.id.tvLabelAppendix, not the one under
   * R.id.tvLabel; bind passes only the former.
   */
  public LogisticsSendSubsidyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull Group group1, @NonNull Group group2, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvLabelAppendix, @NonNull CustomeLabelView vInfo,
      @NonNull CustomeLabelView vRemark) {
    this.rootView = rootView;
    // root is read from the field just set, so root and rootView hold one layout; tvPictureTittle
    // below is filled the same way from tvLabelAppendix.
    this.root = this.rootView;
    this.btAdd = btAdd;
    this.group1 = group1;
    this.group2 = group2;
    this.rvPictures = rvPictures;
    this.tvLabelAppendix = tvLabelAppendix;
    this.tvPictureTittle = this.tvLabelAppendix;
    this.vInfo = vInfo;
    this.vRemark = vRemark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsSendSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsSendSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the section's own top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_logistics_order_info_send_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsSendSubsidyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btAdd;
      Button btAdd = (Button) androidx.activity.m_2.A(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = (Group) androidx.activity.m_2.A(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = (Group) androidx.activity.m_2.A(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // R.id.tvLabel and R.id.tvLabelAppendix are separate ids, and both must be present for bind
      // to return; they are checked in this order.
      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelAppendix;
      TextView tvLabelAppendix = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelAppendix == null) {
        break missingId;
      }

      id = R.id.vInfo;
      CustomeLabelView vInfo = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vRemark;
      CustomeLabelView vRemark = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vRemark == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new LogisticsSendSubsidyBinding((ConstraintLayout) rootView, btAdd, group1, group2,
          rvPictures, tvLabelAppendix, vInfo, vRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
