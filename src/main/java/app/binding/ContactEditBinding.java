/*
 * Binds the contact-editing layout to typed fields. `inflate` builds the view tree from the layout
 * resource and hands its root to `bind`, which checks nine required child ids in a fixed order and
 * throws on the first absent one. Only seven views reach the constructor: the save button, the
 * default switch, the toolbar and the four input views. `fl` and `tvDefaultLabel` must still be
 * present, but they are not kept. The resulting object holds final references, so callers read
 * views through it instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;

import androidx.viewbinding.ViewBinding;

public final class ContactEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button save;

  @NonNull
  public final SwitchCompat defaultSwitch;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final CustomeInputView email;

  @NonNull
  public final CustomeInputView job;

  @NonNull
  public final CustomeInputView name;

  @NonNull
  public final CustomeInputView phone;

  public ContactEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button save,
      @NonNull SwitchCompat defaultSwitch, @NonNull CustomToolbar titleBar,
      @NonNull CustomeInputView email, @NonNull CustomeInputView job, @NonNull CustomeInputView name,
      @NonNull CustomeInputView phone) {
    this.rootView = rootView;
    this.save = save;
    this.defaultSwitch = defaultSwitch;
    this.titleBar = titleBar;
    this.email = email;
    this.job = job;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below. When `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.activity_contact_edite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the call. A break out of this labeled block therefore leaves
    // `id` naming the view that came back null.
    missingId: {
      id = R.id.btSave;
      Button save = (Button) androidx.activity.m_2.A(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.fl;
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.swDefault;
      SwitchCompat swDefault = (SwitchCompat) androidx.activity.m_2.A(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDefaultLabel;
      TextView tvDefaultLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDefaultLabel == null) {
        break missingId;
      }

      id = R.id.vEmail;
      CustomeInputView vEmail = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vJob;
      CustomeInputView vJob = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vJob == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeInputView vName = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vTel;
      CustomeInputView vTel = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vTel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`; otherwise a
      // `ClassCastException` is thrown after all nine ids have passed. Field names differ from
      // ids: `vTel` becomes `phone`, `swDefault` becomes `defaultSwitch`, `btSave` becomes `save`.
      return new ContactEditBinding((ConstraintLayout) rootView, save, swDefault, titleBar, vEmail,
          vJob, vName, vTel);
    }
    // Reached only through a break. `getResourceName` turns the failing int id into its resource
    // name for the message, so a missing `btSave` is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
