/*
 * Holds typed references to the children of an already inflated view tree, and is built only
 * through bind, since this class has no inflate method. bind passes each required id with the root
 * to m_2.A in a fixed order and keeps twelve of the results in final fields. If a lookup returns
 * null, bind throws NullPointerException naming that id. getRoot hands back the same view that was
 * passed to bind, so callers display that view and reach its children through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class AccountInfoBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout class, so bind takes any root type without a cast.
   */
  public final View rootView;

  public final TextView tv1Copy;

  public final TextView tv2Copy;

  public final CustomeLabelView v1Account;

  public final CustomeLabelView v1Address;

  public final CustomeLabelView v1BankCode;

  public final CustomeLabelView v1BankName;

  public final CustomeLabelView v1Name;

  public final CustomeLabelView v1Tin;

  public final CustomeLabelView v2Account;

  public final CustomeLabelView v2BankCode;

  public final CustomeLabelView v2BankName;

  public final CustomeLabelView v2Name;

  /**
   * Stores the views as given; nothing here checks them, so a caller other than bind must pass the
   * matching children itself.
   */
  public AccountInfoBinding(View rootView, TextView tv1Copy, TextView tv2Copy,
      CustomeLabelView v1Account, CustomeLabelView v1Address, CustomeLabelView v1BankCode,
      CustomeLabelView v1BankName, CustomeLabelView v1Name, CustomeLabelView v1Tin,
      CustomeLabelView v2Account, CustomeLabelView v2BankCode, CustomeLabelView v2BankName,
      CustomeLabelView v2Name) {
    this.rootView = rootView;
    this.tv1Copy = tv1Copy;
    this.tv2Copy = tv2Copy;
    this.v1Account = v1Account;
    this.v1Address = v1Address;
    this.v1BankCode = v1BankCode;
    this.v1BankName = v1BankName;
    this.v1Name = v1Name;
    this.v1Tin = v1Tin;
    this.v2Account = v2Account;
    this.v2BankCode = v2BankCode;
    this.v2BankName = v2BankName;
    this.v2Name = v2Name;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first null result, so the ids after it are never
   * queried.
   */
  public static AccountInfoBinding bind(View rootView) {
    // Every listed child must be present; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the id
    // that failed; the success path returns from inside the block and never reaches the throw.
    missingId: {
      // line, tv1CollecteLabel, tv1CollecteLabel2, tv2CollecteLabel and tv2CollecteLabel2 must be
      // present for bind to succeed, yet no field keeps them.
      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv1CollecteLabel;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      TextView tv1CollecteLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tv1CollecteLabel == null) {
        break missingId;
      }

      id = R.id.tv1CollecteLabel2;
      TextView tv1CollecteLabel2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tv1CollecteLabel2 == null) {
        break missingId;
      }

      id = R.id.tv1Copy;
      TextView tv1Copy = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tv1Copy == null) {
        break missingId;
      }

      id = R.id.tv2CollecteLabel;
      TextView tv2CollecteLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tv2CollecteLabel == null) {
        break missingId;
      }

      id = R.id.tv2CollecteLabel2;
      TextView tv2CollecteLabel2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tv2CollecteLabel2 == null) {
        break missingId;
      }

      id = R.id.tv2Copy;
      TextView tv2Copy = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tv2Copy == null) {
        break missingId;
      }

      id = R.id.v1Account;
      CustomeLabelView v1Account = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1Account == null) {
        break missingId;
      }

      id = R.id.v1Address;
      CustomeLabelView v1Address = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1Address == null) {
        break missingId;
      }

      id = R.id.v1BankCode;
      CustomeLabelView v1BankCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1BankCode == null) {
        break missingId;
      }

      id = R.id.v1BankName;
      CustomeLabelView v1BankName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1BankName == null) {
        break missingId;
      }

      id = R.id.v1Name;
      CustomeLabelView v1Name = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1Name == null) {
        break missingId;
      }

      id = R.id.v1Tin;
      CustomeLabelView v1Tin = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1Tin == null) {
        break missingId;
      }

      id = R.id.v2Account;
      CustomeLabelView v2Account = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v2Account == null) {
        break missingId;
      }

      id = R.id.v2BankCode;
      CustomeLabelView v2BankCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v2BankCode == null) {
        break missingId;
      }

      id = R.id.v2BankName;
      CustomeLabelView v2BankName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v2BankName == null) {
        break missingId;
      }

      id = R.id.v2Name;
      CustomeLabelView v2Name = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v2Name == null) {
        break missingId;
      }

      // Only the two copy text views and the ten label views reach the constructor, in its
      // parameter order.
      return new AccountInfoBinding(rootView, tv1Copy, tv2Copy, v1Account, v1Address, v1BankCode,
          v1BankName, v1Name, v1Tin, v2Account, v2BankCode, v2BankName, v2Name);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // v1Tin is the first null result, the message ends with the name of R.id.v1Tin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
