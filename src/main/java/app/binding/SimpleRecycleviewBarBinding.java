/*
 * Binds layout_simple_recycleview_bar, whose root must be a RelativeLayout. The ImageView with id
 * ivTop is kept as topImage, alongside the RecyclerView. inflate hands the root to bind, which
 * checks four ids in order and throws NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalroro.baselibrary.view.EmptyView;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class SimpleRecycleviewBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RecyclerView recyclerView;

  public SimpleRecycleviewBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRecycleviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRecycleviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params are built from parent without attaching, so the root itself is returned. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_recycleview_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRecycleviewBarBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // The field name differs from the id: topImage is looked up under R.id.ivTop. If this view is
    // missing, the message names ivTop.
    missingId: {
      id = R.id.ivTop;
      ImageView topImage = (ImageView) m_2.A(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // list_empty_view and swipeRefreshLayout must exist and have these types for bind to
      // succeed, but the binding keeps neither.
      id = R.id.list_empty_view;
      EmptyView listEmptyView = (EmptyView) m_2.A(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) m_2.A(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) m_2.A(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is reached only when all four lookups were non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new SimpleRecycleviewBarBinding((RelativeLayout) rootView, topImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
