/*
 * Typed wrapper for the item_logistics_money_main_providers row layout. bind requires the fl Flow,
 * tvName, vCount and vMoney, and keeps the last three with the ConstraintLayout root. Each kept
 * view is reachable under two fields: name and tvSupplier, count and vCount, money and vMoney.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class ItemLogisticsMoneyMainProvidersBinding implements ViewBinding {
  /**
   * tvName
   */
  public final TextView name;

  /**
   * vCount
   */
  public final CustomeLabelView count;

  /**
   * vMoney
   */
  public final CustomeLabelView money;

  public final ConstraintLayout root;

  public ItemLogisticsMoneyMainProvidersBinding(final ConstraintLayout root,
      final TextView name, final CustomeLabelView count,
      final CustomeLabelView money) {
    this.root = root;
    this.name = name;
    this.count = count;
    this.money = money;
    // These aliases are declared after the constructor. Java still allows assigning them here,
    // because a final field only has to be set once before the constructor returns.
    this.tvSupplier = name;
    this.vCount = count;
    this.vMoney = money;
  }

  /** The views under the names the suppliers' row (MoneySupportItem) reads. */
  public final TextView tvSupplier;
  public final CustomeLabelView vCount;
  public final CustomeLabelView vMoney;

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemLogisticsMoneyMainProvidersBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLogisticsMoneyMainProvidersBinding inflate(
      final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_logistics_money_main_providers, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLogisticsMoneyMainProvidersBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      // The Flow is required but not stored; a layout without fl is rejected before tvName is
      // checked.
      Flow flow = (Flow) androidx.activity.m_2.A(rootView, R.id.fl);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.activity.m_2.A(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vCount;
      CustomeLabelView vCount = (CustomeLabelView) androidx.activity.m_2.A(rootView, R.id.vCount);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vMoney;
      CustomeLabelView vMoney = (CustomeLabelView) androidx.activity.m_2.A(rootView, R.id.vMoney);
      if (vMoney == null) {
        break missingId;
      }

      // vCount and vMoney have the same type, so swapping them in this call would still compile
      // and bind count and money to each other's views.
      return new ItemLogisticsMoneyMainProvidersBinding((ConstraintLayout) rootView, tvName, vCount,
          vMoney);
    }
    // The message carries the full resource name of the first child that was missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
