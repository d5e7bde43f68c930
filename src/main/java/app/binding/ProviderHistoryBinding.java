/*
 * Binds the activity_provider_history layout and keeps only the TabLayout and the tvEmpty TextView
 * beside the root. bind null-checks five ids in order: line, tab, titleBar, tvEmpty and vp. It
 * throws naming the first absent one, so the toolbar, the line view and the ViewPager2 must exist
 * even though the binding drops them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class ProviderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvEmpty;

  public ProviderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes its layout params, while attaching
    // waits on attachToParent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_provider_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderHistoryBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      View line = m_2.A(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TabLayout tab = m_2.A(rootView, R.id.tab);
      if (tab == null) {
        id = R.id.tab;
        break missingId;
      }

      CustomToolbar titleBar = m_2.A(rootView, R.id.titleBar);
      if (titleBar == null) {
        id = R.id.titleBar;
        break missingId;
      }

      TextView tvEmpty = m_2.A(rootView, R.id.tvEmpty);
      if (tvEmpty == null) {
        id = R.id.tvEmpty;
        break missingId;
      }

      // vp must be present for bind to return, yet callers get no field for it.
      ViewPager2 vp = m_2.A(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new ProviderHistoryBinding((ConstraintLayout) rootView, tab, tvEmpty);
    }
    // The message names the first absent id. With both titleBar and vp missing, it names titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
