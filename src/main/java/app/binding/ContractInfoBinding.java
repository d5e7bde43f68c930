/*
 * Gives typed access to the children of the activity_contract_info layout. inflate builds that
 * view tree and passes its root to bind. bind null-checks sixteen child ids in a fixed order. It
 * then either returns a binding or throws an exception naming the first absent id. All fields are
 * final and set once in the constructor. Each CustomeLabelView is reachable under two field names
 * that point at the same object.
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
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

/**
 * Instances normally come from bind, either directly or through inflate. The public constructor
 * takes views that were already found and does no checking of its own.
 */
public final class ContractInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text1Content;

  @NonNull
  public final TextView text2Content;

  @NonNull
  public final CustomeLabelView vConsumer;
  public final CustomeLabelView consumerView;

  @NonNull
  public final CustomeLabelView vContact;
  public final CustomeLabelView contactView;

  @NonNull
  public final CustomeLabelView vContactName;
  public final CustomeLabelView contactNameView;

  @NonNull
  public final CustomeLabelView vCount;
  public final CustomeLabelView countView;

  @NonNull
  public final CustomeLabelView vDate;
  public final CustomeLabelView dateView;

  @NonNull
  public final CustomeLabelView vNo;
  /** The same view under the name its screen uses. */
  public final CustomeLabelView noView;

  @NonNull
  public final CustomeLabelView vPrince;
  public final CustomeLabelView princeView;

  @NonNull
  public final CustomeLabelView vStatus;
  public final CustomeLabelView statusView;

  @NonNull
  public final CustomeLabelView vTotal;
  public final CustomeLabelView totalView;

  @NonNull
  public final CustomeLabelView vType;
  public final CustomeLabelView typeView;

  public ContractInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1Content,
      @NonNull TextView text2Content, @NonNull CustomeLabelView vConsumer,
      @NonNull CustomeLabelView vContact, @NonNull CustomeLabelView vContactName,
      @NonNull CustomeLabelView vCount, @NonNull CustomeLabelView vDate,
      @NonNull CustomeLabelView vNo, @NonNull CustomeLabelView vPrince,
      @NonNull CustomeLabelView vStatus, @NonNull CustomeLabelView vTotal,
      @NonNull CustomeLabelView vType) {
    // Each argument is stored as given. @NonNull is not enforced at runtime, so nulls passed
    // straight to the constructor are kept; only bind guards against them.
    this.rootView = rootView;
    this.text1Content = text1Content;
    this.text2Content = text2Content;
    this.vConsumer = vConsumer;
    this.consumerView = vConsumer;
    this.vContact = vContact;
    this.contactView = vContact;
    this.vContactName = vContactName;
    this.contactNameView = vContactName;
    this.vCount = vCount;
    this.countView = vCount;
    this.vDate = vDate;
    this.dateView = vDate;
    this.vNo = vNo;
    this.noView = vNo;
    this.vPrince = vPrince;
    this.princeView = vPrince;
    this.vStatus = vStatus;
    this.statusView = vStatus;
    this.vTotal = vTotal;
    this.totalView = vTotal;
    this.vType = vType;
    this.typeView = vType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root, while attaching is left to the attachToParent check below. Passing true with a
    // null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractInfoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // A null result breaks out of this labeled block to the throw below. Reaching the return means
    // all sixteen ids produced views.
    missingId: {
      // fl, text1, text2 and titleBar are required here but are not kept in the binding, so bind
      // still fails if any of them is absent. Checks run top to bottom: with both text1 and vDate
      // absent, the error names text1.
      Flow fl = m_2.A(rootView, R.id.fl);
      if (fl == null) {
        id = R.id.fl;
        break missingId;
      }

      TextView text1 = m_2.A(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      TextView text1Content = m_2.A(rootView, R.id.text1Content);
      if (text1Content == null) {
        id = R.id.text1Content;
        break missingId;
      }

      TextView text2 = m_2.A(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }

      TextView text2Content = m_2.A(rootView, R.id.text2Content);
      if (text2Content == null) {
        id = R.id.text2Content;
        break missingId;
      }

      CustomToolbar titleBar = m_2.A(rootView, R.id.titleBar);
      if (titleBar == null) {
        id = R.id.titleBar;
        break missingId;
      }

      CustomeLabelView vConsumer = m_2.A(rootView, R.id.vConsumer);
      if (vConsumer == null) {
        id = R.id.vConsumer;
        break missingId;
      }

      CustomeLabelView vContact = m_2.A(rootView, R.id.vContact);
      if (vContact == null) {
        id = R.id.vContact;
        break missingId;
      }

      CustomeLabelView vContactName = m_2.A(rootView, R.id.vContactName);
      if (vContactName == null) {
        id = R.id.vContactName;
        break missingId;
      }

      CustomeLabelView vCount = m_2.A(rootView, R.id.vCount);
      if (vCount == null) {
        id = R.id.vCount;
        break missingId;
      }

      CustomeLabelView vDate = m_2.A(rootView, R.id.vDate);
      if (vDate == null) {
        id = R.id.vDate;
        break missingId;
      }

      CustomeLabelView vNo = m_2.A(rootView, R.id.vNo);
      if (vNo == null) {
        id = R.id.vNo;
        break missingId;
      }

      CustomeLabelView vPrince = m_2.A(rootView, R.id.vPrince);
      if (vPrince == null) {
        id = R.id.vPrince;
        break missingId;
      }

      CustomeLabelView vStatus = m_2.A(rootView, R.id.vStatus);
      if (vStatus == null) {
        id = R.id.vStatus;
        break missingId;
      }

      CustomeLabelView vTotal = m_2.A(rootView, R.id.vTotal);
      if (vTotal == null) {
        id = R.id.vTotal;
        break missingId;
      }

      CustomeLabelView vType = m_2.A(rootView, R.id.vType);
      if (vType == null) {
        id = R.id.vType;
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ContractInfoBinding((ConstraintLayout) rootView, text1Content, text2Content,
          vConsumer, vContact, vContactName, vCount, vDate, vNo, vPrince, vStatus, vTotal, vType);
    }
    // getResourceName turns the int id into a name of the form package:id/vDate for the message.
    // An id these resources don't know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
