/*
 * Binds the order detail layout, whose root is a CoordinatorLayout, to typed fields. Both inflate
 * methods lead to bind, which looks up twenty children in a fixed order and throws, naming the
 * first one absent. Four of them (collection, line, titleBar and tvTechnologyLabel) are only
 * checked for presence, and the other sixteen go to the constructor. Two further fields are second
 * names for views already held: payCertiLabel for tvPayCertiLabel and detailStub for vs2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.OrderInfoCollection;
import zalbetor.apk.ui.widget.OrderInfoContact;
import zalbetor.apk.ui.widget.OrderInfoTotal;
import zalbetor.apk.ui.widget.ProductInfoDisplayView;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final OrderInfoContact contact;

  @NonNull
  public final ProductInfoDisplayView info;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final OrderInfoTotal total;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayCertiAction;

  @NonNull
  public final TextView tvPayCertiLabel;
  /** The same view under the name its screen uses. */
  public final TextView payCertiLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTechnologyAction;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final Button uploadBussiness;

  @NonNull
  public final Button uploadPay;

  /**
   * vs and vs2 refer to the ViewStubs themselves. Once a stub is inflated it removes itself from
   * the hierarchy, so its inflated content must be reached through the view that its inflate call
   * returns.
   */
  @NonNull
  public final ViewStub vs;

  @NonNull
  public final ViewStub vs2;
  /**
   * Refers to the same ViewStub object as vs2. A ViewStub can be inflated only once, so inflating
   * through one name leaves the other pointing at a detached stub.
   */
  public final ViewStub detailStub;

  /**
   * Takes sixteen child views. The alias fields have no parameters of their own and are filled
   * from tvPayCertiLabel and vs2.
   */
  public ActivityOrderInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clStatus, @NonNull OrderInfoContact contact,
      @NonNull ProductInfoDisplayView info, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llButton, @NonNull OrderInfoTotal total, @NonNull TextView tvName,
      @NonNull TextView tvPayCertiAction, @NonNull TextView tvPayCertiLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvTechnologyAction,
      @NonNull TextView tvTitleBack, @NonNull Button uploadBussiness, @NonNull Button uploadPay,
      @NonNull ViewStub vs, @NonNull ViewStub vs2) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.contact = contact;
    this.info = info;
    this.ivStatus = ivStatus;
    this.llButton = llButton;
    this.total = total;
    this.tvName = tvName;
    this.tvPayCertiAction = tvPayCertiAction;
    this.tvPayCertiLabel = tvPayCertiLabel;
    // Same object as tvPayCertiLabel, so text or visibility set through either name shows in both.
    this.payCertiLabel = tvPayCertiLabel;
    this.tvStatus = tvStatus;
    this.tvTechnologyAction = tvTechnologyAction;
    this.tvTitleBack = tvTitleBack;
    this.uploadBussiness = uploadBussiness;
    this.uploadPay = uploadPay;
    this.vs = vs;
    this.vs2 = vs2;
    this.detailStub = vs2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. parent, if
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the id that failed. Falling
    // through to the return means all twenty lookups were found.
    missingId: {
      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      // collection is required but is not passed to the constructor, so the binding gives no way
      // to reach it.
      id = R.id.collection;
      OrderInfoCollection collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.contact;
      OrderInfoContact contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.info;
      ProductInfoDisplayView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // line is typed as plain View, so any view type carrying this id satisfies the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The toolbar is required here but not kept, unlike the company edit binding, which stores
      // its titleBar.
      id = R.id.titleBar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      OrderInfoTotal total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayCertiAction;
      TextView tvPayCertiAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCertiAction == null) {
        break missingId;
      }

      id = R.id.tvPayCertiLabel;
      TextView tvPayCertiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCertiLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTechnologyAction;
      TextView tvTechnologyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnologyAction == null) {
        break missingId;
      }

      // tvTechnologyLabel must exist but is dropped. Only tvTechnologyAction is stored.
      id = R.id.tvTechnologyLabel;
      TextView tvTechnologyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnologyLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleBack;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.uploadBussiness;
      Button uploadBussiness = ViewBindings.findChildViewById(rootView, id);
      if (uploadBussiness == null) {
        break missingId;
      }

      id = R.id.uploadPay;
      Button uploadPay = ViewBindings.findChildViewById(rootView, id);
      if (uploadPay == null) {
        break missingId;
      }

      id = R.id.vs;
      ViewStub vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      id = R.id.vs2;
      ViewStub vs2 = ViewBindings.findChildViewById(rootView, id);
      if (vs2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException.
      return new ActivityOrderInfoBinding((CoordinatorLayout) rootView, clStatus, contact, info,
          ivStatus, llButton, total, tvName, tvPayCertiAction, tvPayCertiLabel, tvStatus,
          tvTechnologyAction, tvTitleBack, uploadBussiness, uploadPay, vs, vs2);
    }
    // Turns the failing id into its resource name. For example, a layout lacking vs2 yields a name
    // ending in id/vs2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
