/*
 * Binds an account summary layout. `inflate` creates it, and `bind` requires six ids in order
 * (`ivMoney`, `line`, `tvAccountLabel`, `tvAccountMoney`, `tvBill`, `tvIn`), throwing on the first
 * absent one. `line` and `tvAccountLabel` must exist but are not kept. The constructor stores each
 * of the four kept views under two field names: `moneyIcon` and `ivMoney`, `accountMoney` and
 * `tvBalance`, `bill` and `tvBill`, `income` and `tvIn` each refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class MineAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final TextView accountMoney;

  @NonNull
  public final TextView bill;

  @NonNull
  public final TextView income;

  /** The same views under the names the Mine tab reads. */
  public final ImageView ivMoney;
  public final TextView tvBalance;
  public final TextView tvBill;
  public final TextView tvIn;

  public MineAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moneyIcon,
      @NonNull TextView accountMoney, @NonNull TextView bill, @NonNull TextView income) {
    this.rootView = rootView;
    this.moneyIcon = moneyIcon;
    this.accountMoney = accountMoney;
    this.bill = bill;
    this.income = income;
    this.ivMoney = moneyIcon;
    this.tvBalance = accountMoney;
    this.tvBill = bill;
    this.tvIn = income;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching below needs a non-null parent when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its call, so a break leaves `id` on the missing view for the
    // message.
    missingId: {
      id = R.id.ivMoney;
      ImageView ivMoney = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAccountLabel;
      TextView tvAccountLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountMoney;
      TextView tvAccountMoney = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TextView tvIn = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      // `tvAccountMoney` arrives as `accountMoney` and is also stored as `tvBalance`. The root
      // must be a `ConstraintLayout`.
      return new MineAccountBinding((ConstraintLayout) rootView, ivMoney, tvAccountMoney, tvBill,
          tvIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
