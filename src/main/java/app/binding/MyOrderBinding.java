/*
 * Binds the layout_mine_my_order layout and exposes its five order text views under two sets of
 * names. inflate builds the tree; bind looks up a Flow, five tvOrder texts and an order label, in
 * that order; the constructor keeps the root and the five texts. The Flow and the label must exist
 * but are not stored. A missing child stops the lookups and throws a NullPointerException that
 * names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class MyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView orderText1;

  @NonNull
  public final TextView orderText2;

  @NonNull
  public final TextView orderText3;

  @NonNull
  public final TextView orderText4;

  @NonNull
  public final TextView orderText5;

  /** The same views under the names the Mine tab reads. */
  public final TextView tvOrder1;
  public final TextView tvOrder2;
  public final TextView tvOrder3;
  public final TextView tvOrder4;
  public final TextView tvOrder5;

  public MyOrderBinding(@NonNull ConstraintLayout root, @NonNull TextView orderText1,
      @NonNull TextView orderText2, @NonNull TextView orderText3, @NonNull TextView orderText4,
      @NonNull TextView orderText5) {
    this.root = root;
    this.orderText1 = orderText1;
    this.orderText2 = orderText2;
    this.orderText3 = orderText3;
    this.orderText4 = orderText4;
    this.orderText5 = orderText5;
    // Each alias is set to the same object as its orderText counterpart, so tvOrder3 and
    // orderText3 are one view, and a change made through either name shows through both.
    this.tvOrder1 = orderText1;
    this.tvOrder2 = orderText2;
    this.tvOrder3 = orderText3;
    this.tvOrder4 = orderText4;
    this.tvOrder5 = orderText5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so the returned binding is always
    // rooted at the layout root.
    View root = inflater.inflate(R.layout.layout_mine_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flOrder must be present for the layout to bind, but no field keeps it.
      id = R.id.flOrder;
      Flow flOrder = ViewBindings.findChildViewById(rootView, id);
      if (flOrder == null) {
        break missingId;
      }

      id = R.id.tvOrder1;
      TextView orderText1 = ViewBindings.findChildViewById(rootView, id);
      if (orderText1 == null) {
        break missingId;
      }

      id = R.id.tvOrder2;
      TextView orderText2 = ViewBindings.findChildViewById(rootView, id);
      if (orderText2 == null) {
        break missingId;
      }

      id = R.id.tvOrder3;
      TextView orderText3 = ViewBindings.findChildViewById(rootView, id);
      if (orderText3 == null) {
        break missingId;
      }

      id = R.id.tvOrder4;
      TextView orderText4 = ViewBindings.findChildViewById(rootView, id);
      if (orderText4 == null) {
        break missingId;
      }

      id = R.id.tvOrder5;
      TextView orderText5 = ViewBindings.findChildViewById(rootView, id);
      if (orderText5 == null) {
        break missingId;
      }

      // tvOrderLabel is looked up last; a layout without it fails even when all five texts are
      // present.
      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      return new MyOrderBinding((ConstraintLayout) rootView, orderText1, orderText2, orderText3,
          orderText4, orderText5);
    }
    // id holds the last id tried, so if tvOrder4 is absent the message names tvOrder4 and tvOrder5
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
