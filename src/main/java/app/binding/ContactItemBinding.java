/*
 * Binds the item_contact layout: a LinearLayout root holding an included layout, exposed as a
 * nested LayoutContactBinding, and an ImageView. bind finds both by id, builds the nested binding
 * from the included view, and otherwise throws a NullPointerException naming the first absent id.
 * Each of the two child bindings is reachable under two field names that hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutContactBinding il;
  /** The same view under the name its screen uses. */
  public final LayoutContactBinding includedItem;

  @NonNull
  public final ImageView ivCB;
  /**
   * Alias of ivCB; the constructor assigns both fields the same object.
   */
  public final ImageView checkIcon;

  public ContactItemBinding(@NonNull LinearLayout rootView, @NonNull LayoutContactBinding il,
      @NonNull ImageView ivCB) {
    this.rootView = rootView;
    this.il = il;
    this.includedItem = il;
    this.ivCB = ivCB;
    this.checkIcon = ivCB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.il;
      View il = m_2.A(rootView, id);
      if (il == null) {
        break missingId;
      }
      // Runs before ivCB is checked, so anything this nested bind throws surfaces even when ivCB
      // is also missing.
      LayoutContactBinding binding_il = LayoutContactBinding.bind(il);

      id = R.id.ivCB;
      ImageView ivCB = (ImageView) m_2.A(rootView, id);
      if (ivCB == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ContactItemBinding((LinearLayout) rootView, binding_il, ivCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
