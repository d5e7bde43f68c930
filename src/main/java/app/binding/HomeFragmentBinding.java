/*
 * Binds the fragment_home layout to typed view fields. inflate builds the view tree and passes its
 * root to bind. bind checks the required child ids one after another and either constructs the
 * binding or throws NullPointerException naming the first id it could not resolve. The constructor
 * only stores references, and getRoot returns the ConstraintLayout root. The TabLayout and
 * ViewPager2 are each exposed under two names, tab/tabLayout and vp/viewPager.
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

import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeSwitchView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FuturesTitleBinding ilTitle;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final CustomeSwitchView ivPrice;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /** tab and vp under the names the Home tab reads. */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FuturesTitleBinding ilTitle, @NonNull ImageView ivMessage,
      @NonNull CustomeSwitchView ivPrice, @NonNull ImageView ivUnread, @NonNull TabLayout tab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ilTitle = ilTitle;
    this.ivMessage = ivMessage;
    this.ivPrice = ivPrice;
    this.ivUnread = ivUnread;
    this.tab = tab;
    this.vp = vp;
    // These are the same objects as tab and vp, not copies, so an adapter or listener set through
    // one name is seen through the other.
    this.tabLayout = tab;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root itself. Attaching, if asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // id always holds the last id tried, so a break skips the return and reaches the throw with
    // that id. For example, if ivUnread is absent, every earlier check passed, id equals
    // R.id.ivUnread, and the message names ivUnread.
    missingId: {
      // cl, fake_statusbar_view, line, line1, line2, titleBg, tvFutures and tvIcon must all be
      // present even though the binding keeps no field for them. Dropping any of them from the
      // layout makes bind throw.
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) m_2.A(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fake_statusbar_view;
      View fakeStatusbarView = m_2.A(rootView, id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.ilTitle;
      View ilTitle = m_2.A(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }
      // The included title is bound before the later ids are checked, so anything
      // FuturesTitleBinding.bind throws ends this bind before ivMessage is looked at.
      FuturesTitleBinding binding_ilTitle = FuturesTitleBinding.bind(ilTitle);

      id = R.id.ivMessage;
      ImageView ivMessage = (ImageView) m_2.A(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      CustomeSwitchView ivPrice = (CustomeSwitchView) m_2.A(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      ImageView ivUnread = (ImageView) m_2.A(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.line;
      View line = m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = m_2.A(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = m_2.A(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) m_2.A(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = m_2.A(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvFutures;
      TextView tvFutures = (TextView) m_2.A(rootView, id);
      if (tvFutures == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = (TextView) m_2.A(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after every id was found.
      return new HomeFragmentBinding((ConstraintLayout) rootView, binding_ilTitle, ivMessage,
          ivPrice, ivUnread, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
