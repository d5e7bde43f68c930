/*
 * Binds the layout_mine_purchases layout: a label and three menu TextViews under a
 * ConstraintLayout root. Both inflate overloads build the layout and pass its root to bind. bind
 * checks six ids in order and builds the object only if none of the results is null; otherwise it
 * throws, naming the first failing id. A Flow and a plain View are required to be present but are
 * not kept. The label view is exposed under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class MinePurchasesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView purchasesLabel;

  public final TextView tvPurchasesMenuDone;

  public final TextView tvPurchasesMenuReceive;

  public final TextView tvPurchasesMenuSend;

  /** The same views under the names the Mine tab reads. */
  public final TextView tvLabelPurchases;

  /**
   * tvLabelPurchases is not a parameter; it is filled from purchasesLabel, so both fields
   * reference one TextView.
   */
  public MinePurchasesBinding(ConstraintLayout rootView,
      TextView purchasesLabel, TextView tvPurchasesMenuDone,
      TextView tvPurchasesMenuReceive, TextView tvPurchasesMenuSend) {
    this.rootView = rootView;
    this.purchasesLabel = purchasesLabel;
    this.tvPurchasesMenuDone = tvPurchasesMenuDone;
    this.tvPurchasesMenuReceive = tvPurchasesMenuReceive;
    this.tvPurchasesMenuSend = tvPurchasesMenuSend;
    this.tvLabelPurchases = purchasesLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MinePurchasesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinePurchasesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Only attachToParent adds the root to parent, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinePurchasesBinding bind(View rootView) {
    int id;
    // The line view is read without a cast, so any View type is accepted at that id. Every other
    // id here is cast, so a view of the wrong type throws ClassCastException rather than the
    // missing-id error.
    missingId: {
      id = R.id.flPurchases;
      Flow flPurchases = (Flow) m_2.A(rootView, id);
      if (flPurchases == null) {
        break missingId;
      }

      id = R.id.line;
      View line = m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The local purchasesLabel comes from the id R.id.tvLabelPurchases. The field named
      // tvLabelPurchases and purchasesLabel therefore both end up holding this one view.
      id = R.id.tvLabelPurchases;
      TextView purchasesLabel = (TextView) m_2.A(rootView, id);
      if (purchasesLabel == null) {
        break missingId;
      }

      id = R.id.tvPurchasesMenuDone;
      TextView tvPurchasesMenuDone = (TextView) m_2.A(rootView, id);
      if (tvPurchasesMenuDone == null) {
        break missingId;
      }

      id = R.id.tvPurchasesMenuReceive;
      TextView tvPurchasesMenuReceive = (TextView) m_2.A(rootView, id);
      if (tvPurchasesMenuReceive == null) {
        break missingId;
      }

      id = R.id.tvPurchasesMenuSend;
      TextView tvPurchasesMenuSend = (TextView) m_2.A(rootView, id);
      if (tvPurchasesMenuSend == null) {
        break missingId;
      }

      // The outer cast requires the layout root to be a ConstraintLayout. Only the four TextViews
      // checked last are passed on.
      return new MinePurchasesBinding((ConstraintLayout) rootView, purchasesLabel,
          tvPurchasesMenuDone, tvPurchasesMenuReceive, tvPurchasesMenuSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
