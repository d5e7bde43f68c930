/*
 * Binds item_company: the included il layout is bound through CompanyLayoutBinding and the ivCB
 * image is found. Both are then stored with the LinearLayout root under the names infoBlock and
 * checkBox.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/**
 * Row binding for item_company; the included block il is bound through CompanyLayoutBinding.
 */
public final class ItemCompanyBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from the il include; CompanyLayoutBinding checks that layout's own required views.
   */
  public final CompanyLayoutBinding infoBlock;

  /**
   * The ivCB view; the field name does not follow the id.
   */
  public final ImageView checkBox;

  /**
   * Public and unchecked, so views passed here skip the lookups that bind runs.
   */
  public ItemCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyLayoutBinding infoBlock, @NonNull ImageView checkBox) {
    this.rootView = rootView;
    this.infoBlock = infoBlock;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by the branch below.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // Binding after the add means a failing bind still leaves the root in parent.
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.il;
      View il = androidx.activity.m_2.A(rootView, id);
      if (il == null) {
        break missingId;
      }
      // Runs before ivCB is checked, so a fault inside the included layout is raised by
      // CompanyLayoutBinding.bind before a missing ivCB is reported.
      CompanyLayoutBinding infoBlock = CompanyLayoutBinding.bind(il);

      id = R.id.ivCB;
      // A view of another type under ivCB throws ClassCastException, not the missing-view error.
      ImageView ivCB = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivCB == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new ItemCompanyBinding((LinearLayout) rootView, infoBlock, ivCB);
    }
    // Reached only through a break, with id set to the il or ivCB lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
