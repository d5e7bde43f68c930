/*
 * Binds the item_provider_prince_last_goods layout. bind requires llMatters, vMatter and vPrince
 * in that order and keeps all three with the ConstraintLayout root. matters and matter have the
 * aliases llMatters and vMatter over the same objects, while prince has only one field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class ItemProviderPrinceLastGoodsBinding implements ViewBinding {
  /**
   * llMatters
   */
  public final LinearLayout matters;

  /**
   * vMatter
   */
  public final CustomeLabelView matter;

  /**
   * vPrince
   */
  public final CustomeLabelView prince;

  public final ConstraintLayout root;

  /** The same views under their layout ids, the names the item reads. */
  public final LinearLayout llMatters;

  public final CustomeLabelView vMatter;

  public ItemProviderPrinceLastGoodsBinding(final ConstraintLayout root,
      final LinearLayout matters, final CustomeLabelView matter,
      final CustomeLabelView prince) {
    this.root = root;
    this.matters = matters;
    this.matter = matter;
    this.prince = prince;
    // The aliases get the same arguments as matters and matter, so each pair refers to one view.
    this.llMatters = matters;
    this.vMatter = matter;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemProviderPrinceLastGoodsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProviderPrinceLastGoodsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. Attaching then happens by hand and
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_provider_prince_last_goods, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProviderPrinceLastGoodsBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.llMatters;
      LinearLayout llMatters = (LinearLayout) androidx.activity.m_2.A(rootView, R.id.llMatters);
      if (llMatters == null) {
        break missingId;
      }

      id = R.id.vMatter;
      CustomeLabelView vMatter = (CustomeLabelView) androidx.activity.m_2.A(rootView, R.id.vMatter);
      if (vMatter == null) {
        break missingId;
      }

      id = R.id.vPrince;
      CustomeLabelView vPrince = (CustomeLabelView) androidx.activity.m_2.A(rootView, R.id.vPrince);
      if (vPrince == null) {
        break missingId;
      }

      // vMatter and vPrince share a type, so their order here must match the constructor's matter
      // then prince.
      return new ItemProviderPrinceLastGoodsBinding((ConstraintLayout) rootView, llMatters, vMatter,
          vPrince);
    }
    // Names the first id for which A returned null. For example, it names vPrince when the other
    // two were found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
