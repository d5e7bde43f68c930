/*
 * Binds the views of the activity_contacts layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree, then bind looks up each required
 * child by id, and the constructor stores what it found. A binding is only created when every
 * required child is present; otherwise bind throws before any object is built. The fields are
 * final and set once, so a binding always refers to a single view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class ContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button doneButton;

  /**
   * editGroup comes from the layout id llEdite and normalGroup from llNomal; a ConstraintLayout
   * Group is a helper whose visibility applies to the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group editGroup;

  @NonNull
  public final androidx.constraintlayout.widget.Group normalGroup;

  @NonNull
  public final Button managerButton;

  @NonNull
  public final CustomToolbar titleBar;

  public ContactsBinding(@NonNull ConstraintLayout root, @NonNull Button addButton,
      @NonNull Button deleteButton, @NonNull Button doneButton,
      @NonNull androidx.constraintlayout.widget.Group editGroup,
      @NonNull androidx.constraintlayout.widget.Group normalGroup, @NonNull Button managerButton,
      @NonNull CustomToolbar titleBar) {
    this.root = root;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.editGroup = editGroup;
    this.normalGroup = normalGroup;
    this.managerButton = managerButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout as a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when it will be attached, and then added
    // by hand. The returned view is therefore always the layout root, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when the labeled block is left by break it names the view
    // that was missing.
    int id;
    // Lookups run in layout order, and the first null jumps past the return to the throw, so later
    // ids are never looked up.
    missingId: {
      id = R.id.add;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.llEdite;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.llNomal;
      Group normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.manager;
      Button managerButton = ViewBindings.findChildViewById(rootView, id);
      if (managerButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ContactsBinding((ConstraintLayout) rootView, addButton, deleteButton, doneButton,
          editGroup, normalGroup, managerButton, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form; for a missing done
    // button, for example, the message ends with the id name done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
