/*
 * Binds the manager history screen layout and exposes only its root ConstraintLayout. inflate
 * builds the view tree and passes it to bind. bind requires three children to exist before it
 * returns, one of them an included list layout that is validated through its own binding. A
 * missing child throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

public final class ManagerHistoryBinding implements ViewBinding {
  /**
   * The only field; the child views checked in bind are not stored here.
   */
  public final ConstraintLayout rootView;

  public ManagerHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manager_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.il;
      View il = androidx.activity.m_2.A(rootView, id);
      if (il == null) {
        break missingId;
      }
      // The returned binding is dropped, but the call still validates the included layout's own
      // children and throws if any are missing.
      SimpleRecycleviewBinding.bind(il);

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ManagerHistoryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
