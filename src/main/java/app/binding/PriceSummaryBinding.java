/*
 * Binds an already created view to its total tip text and five CustomeLabelView rows. The class
 * has no inflate methods, so callers must pass a view whose subtree holds all six ids. bind checks
 * them in order and throws, naming the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class PriceSummaryBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind never casts the root, so any view type can serve as the
   * root.
   */
  public final View rootView;

  public final TextView totalTip;

  public final CustomeLabelView count;

  public final CustomeLabelView ddl;

  public final CustomeLabelView other;

  public final CustomeLabelView pre;

  public final CustomeLabelView total;

  public PriceSummaryBinding(@NonNull View rootView, @NonNull TextView totalTip,
      @NonNull CustomeLabelView count, @NonNull CustomeLabelView ddl, @NonNull CustomeLabelView other,
      @NonNull CustomeLabelView pre, @NonNull CustomeLabelView total) {
    this.rootView = rootView;
    this.totalTip = totalTip;
    this.count = count;
    this.ddl = ddl;
    this.other = other;
    this.pre = pre;
    this.total = total;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryBinding bind(@NonNull View rootView) {
    // id carries the last id tried out of the labeled block. For example, with vDDL absent, the
    // first two lookups succeed, the break leaves id at R.id.vDDL, and the message names it.
    int id;
    missingId: {
      id = R.id.tvLabelTotalTip;
      TextView totalTip = (TextView) androidx.activity.m_2.A(rootView, id);
      if (totalTip == null) {
        break missingId;
      }

      id = R.id.vCount;
      CustomeLabelView count = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.vDDL;
      CustomeLabelView ddl = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (ddl == null) {
        break missingId;
      }

      id = R.id.vOther;
      CustomeLabelView other = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.vPre;
      CustomeLabelView pre = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.vTotal;
      CustomeLabelView total = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (total == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns exactly the view that was given
      // to bind.
      return new PriceSummaryBinding(rootView, totalTip, count, ddl, other, pre, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
