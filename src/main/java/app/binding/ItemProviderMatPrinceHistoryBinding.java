/*
 * Wraps one inflated item_provider_mat_prince_history row so callers reach its goods list, date
 * text and two label views through final fields. Callers either inflate the layout, which runs
 * bind on the new root, or call bind on a view they already have. Both paths end in the
 * constructor, so a binding exists only when every required child was found. Each exposed child is
 * stored twice, under its id-style name and under a second field, and both fields always hold the
 * same instance. The object holds no other state and does not change after construction.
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

public final class ItemProviderMatPrinceHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomeLabelView vPrince;

  @NonNull
  public final CustomeLabelView vRule;

  /** The same views under the names the callers read. */
  public final TextView dateText;
  public final CustomeLabelView ruleView;
  public final CustomeLabelView princeView;

  public ItemProviderMatPrinceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull TextView tvDate,
      @NonNull CustomeLabelView vPrince, @NonNull CustomeLabelView vRule) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.tvDate = tvDate;
    this.vPrince = vPrince;
    this.vRule = vRule;
    // The second names take the same constructor arguments as the first, with no second lookup, so
    // tvDate and dateText, vRule and ruleView, and vPrince and princeView can never point at
    // different views.
    this.dateText = tvDate;
    this.ruleView = vRule;
    this.princeView = vPrince;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderMatPrinceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and because
    // attachToParent is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderMatPrinceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root is what gets bound; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.item_provider_mat_prince_history, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderMatPrinceHistoryBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    missingId: {
      // The barrier must exist in the layout but is not exposed as a field.
      id = R.id.barrier;
      // The cast runs before the null check, and casting null succeeds, so a missing barrier
      // reaches the break instead of failing on the cast.
      Barrier barrier = (Barrier) m_2.A(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The field goodsList is bound to the id rvGoods; the names differ, so renaming either side
      // must keep this mapping.
      id = R.id.rvGoods;
      RecyclerView goodsList = (RecyclerView) m_2.A(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vPrince;
      CustomeLabelView vPrince = (CustomeLabelView) m_2.A(rootView, id);
      if (vPrince == null) {
        break missingId;
      }

      id = R.id.vRule;
      CustomeLabelView vRule = (CustomeLabelView) m_2.A(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new ItemProviderMatPrinceHistoryBinding((ConstraintLayout) rootView, goodsList, tvDate,
          vPrince, vRule);
    }
    // Reached only after a lookup above returned null; id names that child.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only rvGoods is absent, the barrier check passes, id holds R.id.rvGoods when the
    // block exits, and tvDate, vPrince and vRule are never looked up. The message then ends with
    // the full resource name that getResourceName returns for rvGoods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
