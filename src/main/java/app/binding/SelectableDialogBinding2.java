/*
 * Binds the layout_dialog_selectable layout, whose root is itself a TextView. bind does no child
 * lookup: it casts the root and stores it in both root and text, so the two fields always hold the
 * same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class SelectableDialogBinding2 implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView text;

  public SelectableDialogBinding2(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SelectableDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableDialogBinding2 bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path and fails with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tv = (TextView) rootView;

    return new SelectableDialogBinding2((TextView) rootView, tv);
  }
}
