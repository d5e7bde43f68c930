/*
 * Binds a layout whose root is a `RelativeLayout`, holding a date text and two value texts.
 * `inflate` creates the tree, and `bind` requires `mShadowLayout`, `tvDate`, `tvV1` and `tvV2` in
 * order, throwing with the name of the first absent id. The shadow container must exist but is not
 * kept; `tvV1` and `tvV2` are exposed as `value1` and `value2`.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class MarkerLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  public MarkerLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView value1, @NonNull TextView value2) {
    this.rootView = rootView;
    this.date = date;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with `attachToRoot` false gives the root layout params from that parent
    // without adding it. `addView` below attaches only when requested, and `parent` must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_marker_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLineBinding bind(@NonNull View rootView) {
    int id;
    // `id` is overwritten before each call, so after a break it names the failing view.
    missingId: {
      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = (ShadowLayout) androidx.activity.m_2.A(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = (TextView) androidx.activity.m_2.A(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvV1;
      TextView value1 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.tvV2;
      TextView value2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or this cast throws.
      return new MarkerLineBinding((RelativeLayout) rootView, date, value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
