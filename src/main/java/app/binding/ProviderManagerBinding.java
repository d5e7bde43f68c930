/*
 * Binds activity_provider_manager, exposing only ivHistory and tvEmpty while still requiring line,
 * tab, titleBar and vp to be present. inflate passes the inflated root to bind. bind checks the
 * ids in a fixed order and either builds the binding or throws NullPointerException naming the
 * first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class ProviderManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvEmpty;

  public ProviderManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHistory,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root itself is returned, with params built from parent. It is attached below only if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_provider_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderManagerBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // If titleBar is missing, ivHistory, line and tab already passed, id is R.id.titleBar, and the
    // thrown message names titleBar.
    missingId: {
      id = R.id.ivHistory;
      ImageView ivHistory = (ImageView) m_2.A(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab;
      // tab, titleBar and vp are cast to their widget types although no field keeps them, so a
      // different view type under these ids throws ClassCastException.
      TabLayout tab = (TabLayout) m_2.A(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) m_2.A(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root.
      return new ProviderManagerBinding((ConstraintLayout) rootView, ivHistory, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
