/*
 * Binds the item_message_system layout, whose root is a FrameLayout. inflate builds the tree and
 * calls bind, which tests seven ids in a fixed order. bind returns a binding with the root, the
 * picture view and three text views, or throws naming the first id whose m_2.A result is null. The
 * fields are final and set only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class MessageSystemItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivMessagePicture;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTargetName;

  public MessageSystemItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivMessagePicture, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.ivMessagePicture = ivMessagePicture;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but the root is attached only
    // through addView below.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemItemBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // Checks stop at the first null: with ivMessagePicture null, the third check breaks and id
    // stays at R.id.ivMessagePicture, so tvMessageContent and the later ids are never tested.
    missingId: {
      id = R.id.fl;
      Flow fl = (Flow) m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivMessagePicture;
      ImageFilterView ivMessagePicture = (ImageFilterView) m_2.A(rootView, id);
      if (ivMessagePicture == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = (TextView) m_2.A(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) m_2.A(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = (TextView) m_2.A(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.viewAnimation;
      // This result is not cast, so any view class under viewAnimation passes as long as it is
      // non-null.
      View viewAnimation = m_2.A(rootView, id);
      if (viewAnimation == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another class throws ClassCastException here.
      return new MessageSystemItemBinding((FrameLayout) rootView, ivMessagePicture,
          tvMessageContent, tvMessageTitle, tvTargetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name from getResourceName, so the message names the
    // missing id rather than giving its int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
