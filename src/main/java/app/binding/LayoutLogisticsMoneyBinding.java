/*
 * Binds the layout_logistics_money layout, which contains two included batch bars. Each include is
 * found by its include id and bound through its own binding's bind, so a missing child inside an
 * include fails there. Four more children must exist for bind to succeed, but only the root and
 * the two nested bindings are kept. Each nested binding is reachable under two field names that
 * point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroro.baselibrary.view.EmptyView;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.layout_logistics_money}
 */
public final class LayoutLogisticsMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nested binding built from the child with id ilMain.
   */
  @NonNull
  public final LogisticsMoneyBatchBinding mainInclude;

  @NonNull
  public final LogisticsMoneyBatchSupportBinding supportInclude;

  /**
   * ilMain and ilSupport are assigned the same objects as mainInclude and supportInclude, so
   * either name of a pair refers to one binding.
   */
  public LayoutLogisticsMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LogisticsMoneyBatchBinding mainInclude,
      @NonNull LogisticsMoneyBatchSupportBinding supportInclude) {
    this.rootView = rootView;
    this.mainInclude = mainInclude;
    this.supportInclude = supportInclude;
    this.ilMain = mainInclude;
    this.ilSupport = supportInclude;
  }

  /** The batch bars under the names the money list (LogisticsMoneyFragment) reads. */
  public final LogisticsMoneyBatchBinding ilMain;
  public final LogisticsMoneyBatchSupportBinding ilSupport;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogisticsMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogisticsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true it must be non-null,
    // because the root is then added to it.
    View root = inflater.inflate(R.layout.layout_logistics_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogisticsMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrier, list_empty_view, recycler_view and swipeRefreshLayout must all exist or bind
      // throws, though none of them is kept in a field.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ilMain;
      // This is the root of the included layout, found by the id on its include tag.
      View ilMain = ViewBindings.findChildViewById(rootView, id);
      if (ilMain == null) {
        break missingId;
      }
      // Nested bind runs right after its include is found, so a failure inside the included layout
      // surfaces before the remaining outer lookups are tried.
      LogisticsMoneyBatchBinding mainInclude = LogisticsMoneyBatchBinding.bind(ilMain);

      id = R.id.ilSupport;
      View ilSupport = ViewBindings.findChildViewById(rootView, id);
      if (ilSupport == null) {
        break missingId;
      }
      // Its own bind throws a NullPointerException naming the missing inner id, such as tvTotal,
      // or a ClassCastException if the include's root is not a ConstraintLayout.
      LogisticsMoneyBatchSupportBinding supportInclude =
          LogisticsMoneyBatchSupportBinding.bind(ilSupport);

      id = R.id.list_empty_view;
      EmptyView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every outer lookup and both nested binds succeeded.
      return new LayoutLogisticsMoneyBinding((ConstraintLayout) rootView, mainInclude,
          supportInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
