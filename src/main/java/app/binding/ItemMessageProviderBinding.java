/*
 * Binds the item_message_provider layout: one title text, one target-name text and six
 * CustomeLabelView children. bind looks up ten children in a fixed order and only then builds the
 * holder. The first id that is not found ends binding with a NullPointerException naming it.
 * Because every field is final and non-null, callers that get an instance can use any of them
 * without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * A view binding class for the layout: {@code R.layout.item_message_provider}
 */
public final class ItemMessageProviderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTargetName;

  /**
   * vDate, vDes, vName, vNo, vTotal and vType are all of type CustomeLabelView, while vMsgTitle
   * and tvTargetName are plain TextViews.
   */
  @NonNull
  public final CustomeLabelView vDate;

  @NonNull
  public final CustomeLabelView vDes;

  @NonNull
  public final TextView vMsgTitle;

  @NonNull
  public final CustomeLabelView vName;

  @NonNull
  public final CustomeLabelView vNo;

  @NonNull
  public final CustomeLabelView vTotal;

  @NonNull
  public final CustomeLabelView vType;

  /**
   * Stores what bind found and checks nothing itself, so anyone calling it directly must pass the
   * right children of this layout.
   */
  public ItemMessageProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTargetName, @NonNull CustomeLabelView vDate,
      @NonNull CustomeLabelView vDes, @NonNull TextView vMsgTitle, @NonNull CustomeLabelView vName,
      @NonNull CustomeLabelView vNo, @NonNull CustomeLabelView vTotal,
      @NonNull CustomeLabelView vType) {
    this.rootView = rootView;
    this.tvTargetName = tvTargetName;
    this.vDate = vDate;
    this.vDes = vDes;
    this.vMsgTitle = vMsgTitle;
    this.vName = vName;
    this.vNo = vNo;
    this.vTotal = vTotal;
    this.vType = vType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; the root is added to it
    // afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; id keeps the value set just before that lookup,
    // and the error path uses it.
    missingId: {
      // fl and iv must be present or bind throws, though the binding exposes no field for either.
      id = R.id.fl;
      Flow fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.vDate;
      CustomeLabelView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vDes;
      CustomeLabelView vDes = ViewBindings.findChildViewById(rootView, id);
      if (vDes == null) {
        break missingId;
      }

      // Despite its v prefix, this child is looked up as a TextView, not a CustomeLabelView.
      id = R.id.vMsgTitle;
      TextView vMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vMsgTitle == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeLabelView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vNo;
      CustomeLabelView vNo = ViewBindings.findChildViewById(rootView, id);
      if (vNo == null) {
        break missingId;
      }

      id = R.id.vTotal;
      CustomeLabelView vTotal = ViewBindings.findChildViewById(rootView, id);
      if (vTotal == null) {
        break missingId;
      }

      id = R.id.vType;
      CustomeLabelView vType = ViewBindings.findChildViewById(rootView, id);
      if (vType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new ItemMessageProviderBinding((ConstraintLayout) rootView, tvTargetName, vDate, vDes,
          vMsgTitle, vName, vNo, vTotal, vType);
    }
    // Turns the failing id into its package:type/entry name, so a missing vTotal yields a message
    // ending in ":id/vTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
