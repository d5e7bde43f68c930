/*
 * Binds the fragment_purchase_goods_info layout, whose root is a ConstraintLayout, exposing the
 * combination list, the action text and five CustomeLabelView rows. inflate creates the tree, and
 * bind checks twelve ids in a fixed order, throwing a NullPointerException that names the first
 * absent one. fl, line, list_empty_view, recycler_view and tvLabel must exist even though the
 * binding keeps no field for them, so removing any of them from the layout makes bind throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.EmptyView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class PurchaseGoodsInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView combination;

  public final TextView action;

  public final CustomeLabelView code;

  public final CustomeLabelView count;

  public final CustomeLabelView des;

  public final CustomeLabelView name;

  public final CustomeLabelView totals;

  public PurchaseGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView combination, @NonNull TextView action, @NonNull CustomeLabelView code,
      @NonNull CustomeLabelView count, @NonNull CustomeLabelView des,
      @NonNull CustomeLabelView name, @NonNull CustomeLabelView totals) {
    this.rootView = rootView;
    this.combination = combination;
    this.action = action;
    this.code = code;
    this.count = count;
    this.des = des;
    this.name = name;
    this.totals = totals;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_purchase_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_empty_view;
      // This id and recycler_view are cast to their types, so a view of another type under either
      // id throws a ClassCastException instead of the missing-view error.
      EmptyView listEmptyView = (EmptyView) androidx.activity.m_2.A(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCombination;
      // combination is the RecyclerView the binding keeps; recycler_view above is a different id
      // that is only checked for presence.
      RecyclerView combination = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (combination == null) {
        break missingId;
      }

      id = R.id.tvAction;
      // tvAction is bound as a plain TextView, so any TextView subclass in the layout fits.
      TextView action = (TextView) androidx.activity.m_2.A(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vCode;
      CustomeLabelView code = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.vCount;
      CustomeLabelView count = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.vDes;
      CustomeLabelView des = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeLabelView name = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vTotals;
      CustomeLabelView totals = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (totals == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException after all twelve ids were found.
      return new PurchaseGoodsInfoBinding((ConstraintLayout) rootView, combination, action, code,
          count, des, name, totals);
    }
    // For example, with only vTotals missing, the eleven earlier lookups pass, id ends as
    // R.id.vTotals, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
