/*
 * Binds one item_message_news row, whose root is a ConstraintLayout, to its logo, title, content
 * and target-name views. inflate creates the row and optionally adds it to parent. bind checks
 * five ids in a fixed order and throws a NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class MessageNewsItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView logo;

  public final TextView content;

  public final TextView title;

  public final TextView targetName;

  public MessageNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView content, @NonNull TextView title, @NonNull TextView targetName) {
    this.rootView = rootView;
    this.logo = logo;
    this.content = content;
    this.title = title;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout params from the XML are not applied. The
    // three-argument form, given the parent and false, keeps those params without adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv must exist in the layout even though no field holds it; removing it from the XML makes
      // every bind throw.
      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivMessageLogo;
      ImageView logo = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView content = (TextView) androidx.activity.m_2.A(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView title = (TextView) androidx.activity.m_2.A(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView targetName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // a ClassCastException here.
      return new MessageNewsItemBinding((ConstraintLayout) rootView, logo, content, title,
          targetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
