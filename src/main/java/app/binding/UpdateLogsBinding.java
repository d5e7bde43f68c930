/*
 * Binds the activity_updatelogs layout. inflate builds the tree, and bind requires a non-null
 * m_2.A result for the titleBar id, then returns a binding that holds only the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class UpdateLogsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public UpdateLogsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_updatelogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLogsBinding bind(@NonNull View rootView) {
    // The title bar is required; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UpdateLogsBinding((ConstraintLayout) rootView);
    }
    // Reached only when titleBar is missing, since id is never set to anything else, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
