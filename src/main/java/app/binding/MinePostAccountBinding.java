/*
 * Binds layout_mine_post_account to two Flow helpers, an ImageView and five TextView fields.
 * inflate passes the inflated root to bind. bind checks each required id in order, then builds the
 * binding or throws NullPointerException with the first missing id's resource name. Four TextViews
 * are also exposed under a second name that points at the same instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class MinePostAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /** The same views under the names the Mine tab reads. */
  public final TextView tvLabel;
  public final TextView tvStatus;
  public final TextView tvShould;
  public final TextView tvHad;

  public MinePostAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow1,
      @NonNull Flow flow2, @NonNull ImageView ivMoney, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvMoney, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.ivMoney = ivMoney;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvMoney = tvMoney;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    // The aliases map by position: tvLabel is tvLabel1, tvStatus is tvLabel2, tvShould is tvValue1
    // and tvHad is tvValue2.
    this.tvLabel = tvLabel1;
    this.tvStatus = tvLabel2;
    this.tvShould = tvValue1;
    this.tvHad = tvValue2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePostAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePostAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, with params built from parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_post_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePostAccountBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // A break keeps id at the failing lookup. For example, if space is missing, flow1 through line
    // passed, and the message names space.
    missingId: {
      id = R.id.flow1;
      Flow flow1 = (Flow) m_2.A(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = (Flow) m_2.A(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = (ImageView) m_2.A(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      // In this layout line must be a TextView and space a Space. Another view type under these
      // ids throws ClassCastException instead of the missing-view message. Neither view is kept.
      id = R.id.line;
      TextView line = (TextView) m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) m_2.A(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The view whose id is tvLabel is only checked for presence. The field named tvLabel holds
      // the tvLabel1 view, so code reading binding.tvLabel never reaches this one.
      id = R.id.tvLabel;
      TextView tvLabel = (TextView) m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) m_2.A(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = (TextView) m_2.A(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) m_2.A(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = (TextView) m_2.A(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = (TextView) m_2.A(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root and runs only after all eleven lookups
      // succeeded.
      return new MinePostAccountBinding((ConstraintLayout) rootView, flow1, flow2, ivMoney, tvLabel1,
          tvLabel2, tvMoney, tvValue1, tvValue2);
    }
    // The local String reuses the label's name, which Java permits because labels live in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
