/*
 * Binds the activity_to_send layout and exposes its root ConstraintLayout, the send button and the
 * list. bind checks btSend, recycler_view and titleBar in that order and throws a
 * NullPointerException that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.activity_to_send}
 */
public final class ActivityToSendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSend;

  /**
   * Taken from the child with id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityToSendBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSend,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_to_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names btSend before
      // recycler_view and recycler_view before titleBar.
      id = R.id.btSend;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar has to be present for bind to succeed, even though no field keeps it.
      id = R.id.titleBar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; the layout's root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityToSendBinding((ConstraintLayout) rootView, btSend, recyclerView);
    }
    // Converts the failing int id back to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
