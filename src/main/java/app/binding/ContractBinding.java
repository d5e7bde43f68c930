/*
 * Binds the activity_contract layout: it checks that a titleBar child exists but holds only the
 * root view. inflate builds the tree, bind checks for the title bar, and the constructor stores
 * the root; if the title bar is missing, bind throws a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class ContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ContractBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is looked up only so that its presence is required; no field keeps it, so
      // callers that need it must find it from root.
      id = R.id.titleBar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ContractBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
