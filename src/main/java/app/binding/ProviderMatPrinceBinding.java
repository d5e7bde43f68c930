/*
 * Binds the item_provider_mat_prince layout. It keeps the rvGoods list and three CustomeLabelView
 * children: vPrince, vRule and vUnit. inflate builds the tree and passes it to bind. bind
 * null-checks seven ids in the order written and throws naming the first absent one. All fields
 * are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

public final class ProviderMatPrinceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final CustomeLabelView vPrince;

  @NonNull
  public final CustomeLabelView vRule;

  @NonNull
  public final CustomeLabelView vUnit;

  /**
   * The constructor stores its arguments unchecked. Only bind verifies that each view exists.
   */
  public ProviderMatPrinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull CustomeLabelView vPrince,
      @NonNull CustomeLabelView vRule, @NonNull CustomeLabelView vUnit) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.vPrince = vPrince;
    this.vRule = vRule;
    this.vUnit = vUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderMatPrinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMatPrinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes its layout params, while attaching
    // waits on attachToParent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_provider_mat_prince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderMatPrinceBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // barrier, tvGo and tvMonryUnit are only checked; the binding does not keep them. Removing
      // any of them still makes bind throw, and a missing barrier is reported before anything
      // else.
      Barrier barrier = m_2.A(rootView, R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }

      RecyclerView rvGoods = m_2.A(rootView, R.id.rvGoods);
      if (rvGoods == null) {
        id = R.id.rvGoods;
        break missingId;
      }

      TextView tvGo = m_2.A(rootView, R.id.tvGo);
      if (tvGo == null) {
        id = R.id.tvGo;
        break missingId;
      }

      TextView tvMonryUnit = m_2.A(rootView, R.id.tvMonryUnit);
      if (tvMonryUnit == null) {
        id = R.id.tvMonryUnit;
        break missingId;
      }

      CustomeLabelView vPrince = m_2.A(rootView, R.id.vPrince);
      if (vPrince == null) {
        id = R.id.vPrince;
        break missingId;
      }

      CustomeLabelView vRule = m_2.A(rootView, R.id.vRule);
      if (vRule == null) {
        id = R.id.vRule;
        break missingId;
      }

      CustomeLabelView vUnit = m_2.A(rootView, R.id.vUnit);
      if (vUnit == null) {
        id = R.id.vUnit;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new ProviderMatPrinceBinding((ConstraintLayout) rootView, rvGoods, vPrince, vRule,
          vUnit);
    }
    // The message names the first absent id, such as package:id/vRule. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
