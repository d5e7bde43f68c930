/*
 * Gives typed access to the views of the order filter layout through final fields. Either inflate
 * overload builds the view tree and passes its root to bind, which checks the required children in
 * a fixed order and only then calls the constructor. getRoot returns the top ConstraintLayout. If
 * a required child is absent, bind throws a NullPointerException naming its resource, so it never
 * returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class LogisticsOrderFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spStatus;

  @NonNull
  public final CustomeLabelView vDate;

  @NonNull
  public final CustomeInputView vEnd;

  @NonNull
  public final CustomeInputView vStart;

  public LogisticsOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull ImageView ivClose, @NonNull Spinner spStatus,
      @NonNull CustomeLabelView vDate, @NonNull CustomeInputView vEnd,
      @NonNull CustomeInputView vStart) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.ivClose = ivClose;
    this.spStatus = spStatus;
    this.vDate = vDate;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.layout_logistics_order_filter, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a caller that
    // passes true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsOrderFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labelled block ends in a return, so control reaches the error lines after it only
    // through a break.
    missingId: {
      // id is set before each call, so after a break it still holds the ID whose result was null.
      // If several children are absent, the first one in this order is reported.
      id = R.id.btCommit;
      Button btCommit = (Button) androidx.activity.m_2.A(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      // flInfo, flTitle, tvLabelInfo and tvTitle are checked but no field keeps them. They stay
      // required: removing any of them from the layout makes bind throw.
      id = R.id.flInfo;
      Flow flInfo = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.flTitle;
      Flow flTitle = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spStatus;
      Spinner spStatus = (Spinner) androidx.activity.m_2.A(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelInfo;
      TextView tvLabelInfo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDate;
      CustomeLabelView vDate = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vEnd;
      CustomeInputView vEnd = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.vStart;
      CustomeInputView vStart = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so passing a root of another type throws
      // ClassCastException here.
      return new LogisticsOrderFilterBinding((ConstraintLayout) rootView, btCommit, ivClose,
          spStatus, vDate, vEnd, vStart);
    }
    // getResourceName returns the full package:type/entry name, so an absent vEnd is reported with
    // type id and entry vEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
