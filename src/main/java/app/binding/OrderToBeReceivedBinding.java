/*
 * Gives typed access to the views of the to-be-received order block, including its RecyclerView
 * list. inflate builds the block and passes its root to bind. bind checks eight children in a
 * fixed order and keeps four of them in fields. An absent child ends binding with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class OrderToBeReceivedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomeLabelView v1;

  @NonNull
  public final CustomeLabelView v2;

  public OrderToBeReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvList, @NonNull CustomeLabelView v1, @NonNull CustomeLabelView v2) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvList = rvList;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderToBeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderToBeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent only supplies layout params, and addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.layout_order_to_be_received, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderToBeReceivedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The block ends in a return, so the error lines are reached only through a break.
    missingId: {
      // cl, ivStatus, line and tvStatus are required by these checks although the binding keeps no
      // field for them. Removing any one of them from the layout makes bind throw.
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      // id is updated before every call, so after a break it names the child that came back null.
      // The earliest absent one in this order is reported.
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new OrderToBeReceivedBinding((ConstraintLayout) rootView, ivMore, rvList, v1, v2);
    }
    // The message carries the full package:type/entry name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
