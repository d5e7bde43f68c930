/*
 * Holds typed references to the views of the activity_invest layout so callers can reach them
 * without looking each one up again. Both inflate overloads build the layout and pass its root to
 * bind. bind checks four ids in a fixed order and builds the object only if every check passes;
 * otherwise it throws, naming the first id that failed. Every field is final, so the object never
 * changes, and getRoot returns the same ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class InvestActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View ilList;

  public final TextView tvEmpty;

  public final TextView tvUpload;

  public InvestActivityBinding(ConstraintLayout rootView, View ilList,
      TextView tvEmpty, TextView tvUpload) {
    this.rootView = rootView;
    this.ilList = ilList;
    this.tvEmpty = tvEmpty;
    this.tvUpload = tvUpload;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InvestActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvestActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, while parent can still supply
    // layout parameters. The attach step follows, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvestActivityBinding bind(View rootView) {
    int id;
    // id is assigned before each m_2.A call, so when a null result breaks out of this block, id
    // still holds the failing id. titleBar must be present even though no field keeps it.
    missingId: {
      id = R.id.ilList;
      View ilList = m_2.A(rootView, id);
      if (ilList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) m_2.A(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = (TextView) m_2.A(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InvestActivityBinding((ConstraintLayout) rootView, ilList, tvEmpty, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
