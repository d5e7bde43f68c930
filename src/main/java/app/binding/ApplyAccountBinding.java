/*
 * Holds typed references to the views of the apply-account layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or pass an existing view tree to bind directly. bind checks the
 * required ids one by one and builds the object only once all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The instance holds the root, the commit button
 * and three text fields, all final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class ApplyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  public ApplyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull EditText etCompany, @NonNull EditText etName, @NonNull EditText etTel) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etCompany = etCompany;
    this.etName = etName;
    this.etTel = etTel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the tree is then
    // checked by bind like any other.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent rather than the layout's own root, and bind needs the latter. A true
    // attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_apply_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the block
    // is left normally only through the return below.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = (Button) androidx.activity.m_2.A(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type fails
      // here with a ClassCastException.
      return new ApplyAccountBinding((ConstraintLayout) rootView, btCommit, etCompany, etName,
          etTel);
    }
    // Reached only through a break. For example, if etName is absent, id holds R.id.etName and the
    // message ends with that resource's full name, whose entry part is id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
