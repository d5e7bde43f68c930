/*
 * Binds the activity_splash layout, whose root is a ConstraintLayout, exposing the root again as
 * layout along with the version text. bind checks six ids in order and throws, naming the first
 * absent one. fl, iv, tvCompany, tvCopy and tvIT must exist even though no field keeps them.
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
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class SplashBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * layout is the same object as rootView, so changes made through either field affect the root.
   */
  public final ConstraintLayout layout;

  public final TextView version;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.layout = layout;
    this.version = version;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach here; parent only supplies layout params, and attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // This cast runs before any id is checked, so a root of another type throws a
    // ClassCastException even when all ids are present.
    ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvIT;
      TextView tvIT = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvIT == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView version = (TextView) androidx.activity.m_2.A(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, layout, version);
    }
    // Reached only through a break, with id still holding the id whose lookup gave null; for
    // example, R.id.tvVersion if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
