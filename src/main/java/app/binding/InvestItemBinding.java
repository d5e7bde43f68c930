/*
 * Binds a list-item layout. `inflate` builds it from its layout resource and passes the root to
 * `bind`, which requires `fl`, `iv`, `tvDate`, `tvStatus` and `tvText` in that order. The first
 * one that comes back null ends the search with an exception naming it. `fl` must exist but is not
 * kept; the other four views are stored under new names (`iv` as `image`, `tvDate` as `date`,
 * `tvStatus` as `status`, `tvText` as `text`).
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
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class InvestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text;

  public InvestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView date, @NonNull TextView status, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.date = date;
    this.status = status;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When `attachToParent` is true the root is
    // added below, and a null parent then makes `addView` throw.
    View root = inflater.inflate(R.layout.item_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for which id is reported: if `fl` and `tvDate` are both absent, the message
    // names `fl`.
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

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` for this cast to succeed.
      return new InvestItemBinding((ConstraintLayout) rootView, iv, tvDate, tvStatus, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
