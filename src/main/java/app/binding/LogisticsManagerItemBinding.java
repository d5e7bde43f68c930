/*
 * Gives typed access to the children of the item_logistics_manager layout. inflate builds that
 * tree and passes it to bind. bind null-checks fifteen child ids in a fixed order. It then returns
 * a binding holding nine of those views plus the root, or throws naming the first absent id. All
 * fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

/**
 * Build instances through bind or inflate; the public constructor stores its arguments without
 * checking them.
 */
public final class LogisticsManagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flCount;

  @NonNull
  public final ImageView ivYiJiaStatus;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final CustomeLabelView v1;

  @NonNull
  public final CustomeLabelView v3;

  public LogisticsManagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flCount,
      @NonNull ImageView ivYiJiaStatus, @NonNull TextView tvFrom, @NonNull TextView tvTo,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull CustomeLabelView v1, @NonNull CustomeLabelView v3) {
    this.rootView = rootView;
    this.flCount = flCount;
    this.ivYiJiaStatus = ivYiJiaStatus;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.v1 = v1;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while attaching waits on attachToParent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_logistics_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsManagerItemBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order listed. fl, fl3, ivDir and tvLabel1 to tvLabel3 are required but
    // dropped after their check, so removing any of them from the layout still makes bind throw.
    // With both ivDir and v3 absent, the error names ivDir.
    missingId: {
      Flow fl = m_2.A(rootView, R.id.fl);
      if (fl == null) {
        id = R.id.fl;
        break missingId;
      }

      Flow fl3 = m_2.A(rootView, R.id.fl3);
      if (fl3 == null) {
        id = R.id.fl3;
        break missingId;
      }

      Flow flCount = m_2.A(rootView, R.id.flCount);
      if (flCount == null) {
        id = R.id.flCount;
        break missingId;
      }

      ImageView ivDir = m_2.A(rootView, R.id.ivDir);
      if (ivDir == null) {
        id = R.id.ivDir;
        break missingId;
      }

      ImageView ivYiJiaStatus = m_2.A(rootView, R.id.ivYiJiaStatus);
      if (ivYiJiaStatus == null) {
        id = R.id.ivYiJiaStatus;
        break missingId;
      }

      TextView tvFrom = m_2.A(rootView, R.id.tvFrom);
      if (tvFrom == null) {
        id = R.id.tvFrom;
        break missingId;
      }

      TextView tvLabel1 = m_2.A(rootView, R.id.tvLabel1);
      if (tvLabel1 == null) {
        id = R.id.tvLabel1;
        break missingId;
      }

      TextView tvLabel2 = m_2.A(rootView, R.id.tvLabel2);
      if (tvLabel2 == null) {
        id = R.id.tvLabel2;
        break missingId;
      }

      TextView tvLabel3 = m_2.A(rootView, R.id.tvLabel3);
      if (tvLabel3 == null) {
        id = R.id.tvLabel3;
        break missingId;
      }

      TextView tvTo = m_2.A(rootView, R.id.tvTo);
      if (tvTo == null) {
        id = R.id.tvTo;
        break missingId;
      }

      TextView tvValue1 = m_2.A(rootView, R.id.tvValue1);
      if (tvValue1 == null) {
        id = R.id.tvValue1;
        break missingId;
      }

      TextView tvValue2 = m_2.A(rootView, R.id.tvValue2);
      if (tvValue2 == null) {
        id = R.id.tvValue2;
        break missingId;
      }

      TextView tvValue3 = m_2.A(rootView, R.id.tvValue3);
      if (tvValue3 == null) {
        id = R.id.tvValue3;
        break missingId;
      }

      CustomeLabelView v1 = m_2.A(rootView, R.id.v1);
      if (v1 == null) {
        id = R.id.v1;
        break missingId;
      }

      CustomeLabelView v3 = m_2.A(rootView, R.id.v3);
      if (v3 == null) {
        id = R.id.v3;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root ends in ClassCastException, not
      // the missing-view error.
      return new LogisticsManagerItemBinding((ConstraintLayout) rootView, flCount, ivYiJiaStatus,
          tvFrom, tvTo, tvValue1, tvValue2, tvValue3, v1, v3);
    }
    // The message carries the name of the first absent id, such as package:id/tvTo. An id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
