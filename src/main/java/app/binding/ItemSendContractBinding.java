/*
 * Wraps an inflated item_send_contract row with three label views for company name, contract
 * number and creation time under a ConstraintLayout root. inflate hands the new view to bind,
 * which requires four children, the Flow fl included, before the constructor runs. fl is not
 * stored. Each label is kept under two field names, such as companyName and vCompanyName, and both
 * always refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * Holds the views of one item_send_contract row. The Flow with id fl must be present, but it is
 * only checked.
 */
public final class ItemSendContractBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomeLabelView companyName;

  public final CustomeLabelView contractNo;

  public final CustomeLabelView createTime;

  /** The same views under the names the callers read. */
  public final CustomeLabelView vContractNo;
  public final CustomeLabelView vCompanyName;
  public final CustomeLabelView vCreateTime;

  public ItemSendContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomeLabelView companyName, @NonNull CustomeLabelView contractNo,
      @NonNull CustomeLabelView createTime) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contractNo = contractNo;
    this.createTime = createTime;
    // The v-prefixed fields reuse the constructor's parameters, so each pair stays identical and
    // no extra lookup is needed.
    this.vContractNo = contractNo;
    this.vCompanyName = companyName;
    this.vCreateTime = createTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and with attachToParent false the
    // null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_contract, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendContractBinding bind(@NonNull View rootView) {
    int id;
    // The first id that cannot be found ends the block, and that id is what the exception reports.
    missingId: {
      id = R.id.fl;
      // fl is checked first, so a layout missing both fl and a label reports fl.
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.vCompanyName;
      // The local names drop the v prefix of the ids, so vCompanyName becomes companyName. All
      // three are CustomeLabelView, so only the constructor's argument order puts each label in
      // its field.
      CustomeLabelView companyName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.vContractNo;
      CustomeLabelView contractNo = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (contractNo == null) {
        break missingId;
      }

      id = R.id.vCreateTime;
      CustomeLabelView createTime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSendContractBinding((ConstraintLayout) rootView, companyName, contractNo,
          createTime);
    }
    // Only a break reaches here, so id still holds the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
