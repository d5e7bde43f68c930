/*
 * Binds a header row layout whose root is a `LinearLayout`. `inflate` creates it, and `bind`
 * checks five ids in order (`title1`, `title3`, `title4`, `tvMoney`, `tvMoney2`), throwing on the
 * first absent one. `title1` must be present but is not kept; the two frames and their text views
 * are. The constructor copies each text view into a second field, so `title3Text` and `tvMoney`
 * are the same object, as are `title4Text` and `tvMoney2`.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class FuturesTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout title3;

  @NonNull
  public final FrameLayout title4;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  /** The captions of the two sortable columns (tvMoney in title3, tvMoney2 in title4), under the names the Home tab reads. */
  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  /**
   * Both alias fields are set from the same arguments, so setting text through either name changes
   * one view.
   */
  public FuturesTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout title3,
      @NonNull FrameLayout title4, @NonNull TextView tvMoney, @NonNull TextView tvMoney2) {
    this.rootView = rootView;
    this.title3 = title3;
    this.title4 = title4;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.title3Text = tvMoney;
    this.title4Text = tvMoney2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FuturesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuturesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching happens below if asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_futures_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuturesTitleBinding bind(@NonNull View rootView) {
    int id;
    // On a break, `id` still holds the id of the view that came back null, which the message below
    // reports.
    missingId: {
      id = R.id.title1;
      TextView title1 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title3;
      FrameLayout title3 = (FrameLayout) androidx.activity.m_2.A(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      FrameLayout title4 = (FrameLayout) androidx.activity.m_2.A(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      // The cast requires a `LinearLayout` root; `title1` was checked above and is dropped here.
      return new FuturesTitleBinding((LinearLayout) rootView, title3, title4, tvMoney, tvMoney2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
