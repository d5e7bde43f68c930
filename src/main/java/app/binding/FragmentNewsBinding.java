/*
 * Typed wrapper over the fragment_news layout, whose root is a PullExtendLayout. bind requires six
 * children in order: fake_statusbar_view, guideImg, guideRoot, menus, titleBg and tvIcon. It keeps
 * four of them with the root; fake_statusbar_view and titleBg must exist but are dropped. Several
 * fields are pairs over one object: root and extendLayout, guideImage and guideImg, icon and
 * tvIcon.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.pullextend.ExtendListHeader;
import zalbetor.apk.ui.widget.pullextend.PullExtendLayout;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * guideImg
   */
  public final ImageView guideImage;
  /**
   * Same ImageView as guideImage; the constructor fills both from one argument.
   */
  public final ImageView guideImg;

  /**
   * guideRoot
   */
  public final ConstraintLayout guideRoot;

  /**
   * menus
   */
  public final ExtendListHeader menus;

  /**
   * The root under a second name; bind passes the cast rootView for both this field and root.
   */
  public final PullExtendLayout extendLayout;

  /**
   * tvIcon
   */
  public final TextView icon;
  /** The same view under the name its screen uses. */
  public final TextView tvIcon;

  public final PullExtendLayout root;

  public FragmentNewsBinding(final PullExtendLayout root,
      final ImageView guideImage, final ConstraintLayout guideRoot,
      final ExtendListHeader menus, final PullExtendLayout extendLayout,
      final TextView icon) {
    this.root = root;
    this.guideImage = guideImage;
    this.guideImg = guideImage;
    this.guideRoot = guideRoot;
    this.menus = menus;
    this.extendLayout = extendLayout;
    this.icon = icon;
    this.tvIcon = icon;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentNewsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewsBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.fake_statusbar_view;
      // fake_statusbar_view is only checked for, never stored, yet a layout without it makes every
      // bind fail.
      View fakeStatusbarView = androidx.activity.m_2.A(rootView, R.id.fake_statusbar_view);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.guideImg;
      ImageView guideImg = (ImageView) androidx.activity.m_2.A(rootView, R.id.guideImg);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guideRoot;
      ConstraintLayout guideRoot = (ConstraintLayout) androidx.activity.m_2.A(rootView, R.id.guideRoot);
      if (guideRoot == null) {
        break missingId;
      }

      id = R.id.menus;
      ExtendListHeader menus = (ExtendListHeader) androidx.activity.m_2.A(rootView, R.id.menus);
      if (menus == null) {
        break missingId;
      }

      // Taken from rootView rather than checked by id, so no missing-id message covers it; a root
      // that is not a PullExtendLayout throws ClassCastException here instead.
      final PullExtendLayout extendLayout = (PullExtendLayout) rootView;
      id = R.id.titleBg;
      View titleBg = androidx.activity.m_2.A(rootView, R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = (TextView) androidx.activity.m_2.A(rootView, R.id.tvIcon);
      if (tvIcon == null) {
        break missingId;
      }

      return new FragmentNewsBinding((PullExtendLayout) rootView, guideImg, guideRoot, menus,
          extendLayout, tvIcon);
    }
    // Reports only the first missing child in the order above. For example, it names guideRoot
    // when guideImg was found but guideRoot was not.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
