/*
 * Holds typed references to the views of the company edit layout, so callers can use them without
 * repeated id lookups. Both inflate methods end in bind, and bind can also be called directly on a
 * root view that is already inflated. bind checks that eleven children exist and throws, naming
 * the first one absent. It keeps every child except a Flow helper and builds the binding with the
 * root cast to ConstraintLayout. All fields are final and are set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;

public final class ActivityCompanyEditeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind casts it from the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final SwitchCompat swDefault;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView tvDefaultLabel;

  /**
   * vAddress through vTel are each bound to the CustomeInputView that has the matching id.
   */
  @NonNull
  public final CustomeInputView vAddress;

  @NonNull
  public final CustomeInputView vBankName;

  @NonNull
  public final CustomeInputView vBankNumber;

  @NonNull
  public final CustomeInputView vId;

  @NonNull
  public final CustomeInputView vName;

  @NonNull
  public final CustomeInputView vTel;

  /**
   * Stores the views as given without checking them. Only bind verifies that each view exists
   * before construction.
   */
  public ActivityCompanyEditeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull SwitchCompat swDefault, @NonNull CustomToolbar titleBar,
      @NonNull TextView tvDefaultLabel, @NonNull CustomeInputView vAddress,
      @NonNull CustomeInputView vBankName, @NonNull CustomeInputView vBankNumber,
      @NonNull CustomeInputView vId, @NonNull CustomeInputView vName,
      @NonNull CustomeInputView vTel) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.swDefault = swDefault;
    this.titleBar = titleBar;
    this.tvDefaultLabel = tvDefaultLabel;
    this.vAddress = vAddress;
    this.vBankName = vBankName;
    this.vBankNumber = vBankNumber;
    this.vId = vId;
    this.vName = vName;
    this.vTel = vTel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyEditeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEditeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the inflated root, and bind needs the layout's own root. parent is still
    // passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_company_edite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEditeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Reaching the return at its end means every lookup succeeded.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // The Flow helper is required but not stored. Removing it from the layout makes bind throw
      // even though no field refers to it.
      id = R.id.fl;
      Flow fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.swDefault;
      SwitchCompat swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDefaultLabel;
      TextView tvDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultLabel == null) {
        break missingId;
      }

      id = R.id.vAddress;
      CustomeInputView vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vBankName;
      CustomeInputView vBankName = ViewBindings.findChildViewById(rootView, id);
      if (vBankName == null) {
        break missingId;
      }

      id = R.id.vBankNumber;
      CustomeInputView vBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (vBankNumber == null) {
        break missingId;
      }

      id = R.id.vId;
      CustomeInputView vId = ViewBindings.findChildViewById(rootView, id);
      if (vId == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeInputView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vTel;
      CustomeInputView vTel = ViewBindings.findChildViewById(rootView, id);
      if (vTel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // with ClassCastException.
      return new ActivityCompanyEditeBinding((ConstraintLayout) rootView, btSave, swDefault,
          titleBar, tvDefaultLabel, vAddress, vBankName, vBankNumber, vId, vName, vTel);
    }
    // Turns the failing int id into its resource name. For a missing vTel this gives a name ending
    // in id/vTel, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
