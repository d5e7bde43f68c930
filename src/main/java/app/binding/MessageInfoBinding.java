/*
 * Binds the message info screen. inflate creates the layout, and bind checks for a title bar and a
 * top text view. Apart from the LinearLayout root, the binding keeps only the text view. A missing
 * child stops bind with an exception naming the first absent ID.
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

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

public final class MessageInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView topText;

  public MessageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView topText) {
    this.rootView = rootView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; addView then attaches only
    // when requested, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.titleBar;
      // The title bar must exist for bind to succeed, but it is not stored in the binding.
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageInfoBinding((LinearLayout) rootView, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
