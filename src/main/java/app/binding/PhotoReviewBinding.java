/*
 * Binds a screen layout holding a single `ViewPager2`. `inflate` builds it from its layout
 * resource, and `bind` requires the `vp` id, keeping that pager as `pager` and the root as a
 * `ConstraintLayout`.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class PhotoReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public PhotoReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With `attachToParent` true, it must be non-null for
    // `addView` below.
    View root = inflater.inflate(R.layout.activity_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoReviewBinding bind(@NonNull View rootView) {
    int id;
    // With one check, the only id the message can name is `vp`. A root that is not a
    // `ConstraintLayout` fails later, at the cast.
    missingId: {
      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) androidx.activity.m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new PhotoReviewBinding((ConstraintLayout) rootView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
