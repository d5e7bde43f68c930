/*
 * Binds the web content screen: a progress bar, a title toolbar and a WebView inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks the three
 * children in order and builds the binding only when all exist; the first missing ID is reported
 * in a NullPointerException. The WebView is exposed under two field names that hold the same
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

public final class WebContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ContentLoadingProgressBar progressBar;

  public final CustomToolbar titleBar;

  /**
   * Set from the same constructor argument as wv, so both names always refer to one WebView.
   */
  public final WebView webView;
  /** The same view under the name its screen uses. */
  public final WebView wv;

  public WebContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull CustomToolbar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
    this.wv = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar =
          (ContentLoadingProgressBar) androidx.activity.m_2.A(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ID looked up here is wv, and the constructor stores the result in both webView and wv.
      id = R.id.wv;
      WebView wv = (WebView) androidx.activity.m_2.A(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WebContentBinding((ConstraintLayout) rootView, progressBar, titleBar, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
