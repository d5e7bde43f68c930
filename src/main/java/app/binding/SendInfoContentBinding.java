/*
 * Binds the item_send_info_content layout, whose root is a LinearLayout, to three text views.
 * inflate builds the tree and bind tests tv1, tv2 and tv3 in that order. bind returns a binding
 * with all three, or throws for the first id whose m_2.A result is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class SendInfoContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  public SendInfoContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.item_send_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInfoContentBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // With tv2 null, tv1 passes, the second check breaks with id at R.id.tv2, and tv3 is never
    // tested.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = (TextView) m_2.A(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) m_2.A(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) m_2.A(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SendInfoContentBinding((LinearLayout) rootView, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
