/*
 * Binds the activity_news_info layout, rooted in a CoordinatorLayout, to typed fields for two
 * image views, a progress bar, a toolbar, three text views and a WebView. inflate builds the tree
 * and hands its root to bind, which checks nine ids in order, the scroll container among them.
 * bind either returns a binding holding those views or throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class NewsInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  /**
   * ContentLoadingProgressBar delays showing and hiding to avoid brief flashes, so callers should
   * drive it through its show and hide methods.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  /**
   * Parameters follow the order bind passes them; tvAuthor, tvDate and tvTitle share a type, so
   * swapping two would compile but misbind.
   */
  public NewsInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull CustomToolbar titleBar,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it holds the first id whose lookup
    // returned null; with the first seven found and tvTitle missing, the message names tvTitle.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) m_2.A(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) m_2.A(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) m_2.A(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) m_2.A(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = (TextView) m_2.A(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = (WebView) m_2.A(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new NewsInfoBinding((CoordinatorLayout) rootView, ivPlay, ivShare, progressBar,
          titleBar, tvAuthor, tvDate, tvTitle, wv);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
