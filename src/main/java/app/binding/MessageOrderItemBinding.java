/*
 * Binds one item_message_order row, whose root is a ConstraintLayout, to its picture, its text
 * views and its CustomeLabelView rows. bind checks fourteen ids in a fixed order and throws as
 * soon as one comes back null, naming that id. fl, iv and ll must be present even though no field
 * keeps them. The constructor stores the views it is given and exposes the vCustomer view under
 * two fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class MessageOrderItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView picture;

  public final TextView count;

  public final TextView name;

  public final TextView price;

  public final TextView targetName;

  public final TextView type;

  public final CustomeLabelView customer;
  /** The same view under the name its screen uses. */
  public final CustomeLabelView vCustomer;

  public final TextView msgTitle;

  public final CustomeLabelView no;

  public final CustomeLabelView prePay;

  public final CustomeLabelView total;

  public MessageOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView picture, @NonNull TextView count, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView targetName, @NonNull TextView type,
      @NonNull CustomeLabelView customer, @NonNull TextView msgTitle, @NonNull CustomeLabelView no,
      @NonNull CustomeLabelView prePay, @NonNull CustomeLabelView total) {
    this.rootView = rootView;
    this.picture = picture;
    this.count = count;
    this.name = name;
    this.price = price;
    this.targetName = targetName;
    this.type = type;
    this.customer = customer;
    // customer and vCustomer get the same argument, so either name reaches one view; the
    // constructor takes that view only once, as customer.
    this.vCustomer = customer;
    this.msgTitle = msgTitle;
    this.no = no;
    this.prePay = prePay;
    this.total = total;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the row gets parent's layout params without being added. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOrderItemBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id tried. For example, if only vPrePay is absent, every
    // earlier lookup succeeds, id is R.id.vPrePay, and the message names that id's resource name.
    int id;
    missingId: {
      id = R.id.fl;
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      // The view under this id must be an ImageFilterView or a subclass, or the cast throws a
      // ClassCastException before the null check.
      ImageFilterView picture = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll is cast to ConstraintLayout, so the view under this id must be that type or a subclass,
      // or a ClassCastException is thrown before the null check.
      ConstraintLayout ll = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView count = (TextView) androidx.activity.m_2.A(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = (TextView) androidx.activity.m_2.A(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = (TextView) androidx.activity.m_2.A(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView targetName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView type = (TextView) androidx.activity.m_2.A(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.vCustomer;
      CustomeLabelView customer = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.vMsgTitle;
      // vMsgTitle is bound as a TextView, unlike the other v-prefixed ids here, which are
      // CustomeLabelView.
      TextView msgTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.vNo;
      CustomeLabelView no = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.vPrePay;
      CustomeLabelView prePay = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (prePay == null) {
        break missingId;
      }

      id = R.id.vTotal;
      CustomeLabelView total = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The unchecked root cast fails with a ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new MessageOrderItemBinding((ConstraintLayout) rootView, picture, count, name, price,
          targetName, type, customer, msgTitle, no, prePay, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
