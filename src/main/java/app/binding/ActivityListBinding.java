/*
 * Binds the activity_list layout. bind requires one child, titleBar, and the result holds nothing
 * but the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class ActivityListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ActivityListBinding(final ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityListBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind then casts; the root
    // is added to parent afterwards only when asked.
    final View root = inflater.inflate(R.layout.activity_list, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityListBinding bind(final View rootView) {
    int id;
    missingId: {
      // titleBar is checked for presence but not stored, so a layout without it cannot be bound.
      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityListBinding((ConstraintLayout) rootView);
    }
    // Turns the missing id into its full resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
