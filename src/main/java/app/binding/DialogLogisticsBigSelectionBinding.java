/*
 * Binds a dialog layout that has cancel and confirm buttons and text views for a company and a
 * money amount. Both inflate methods lead to bind, which requires eight children, keeps four of
 * them, and throws with the name of the first one missing. The constructor copies the four kept
 * views into a second set of fields (company, money, cancelButton, confirmButton), so each pair of
 * names reaches the same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

public final class DialogLogisticsBigSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMoney;

  /**
   * Assigns both the bt/tv fields and their aliases from the same four parameters, so each alias
   * is the identical view and not a copy.
   */
  public DialogLogisticsBigSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull TextView tvCompany,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvCompany = tvCompany;
    this.tvMoney = tvMoney;
    this.company = tvCompany;
    this.money = tvMoney;
    this.cancelButton = btCancel;
    this.confirmButton = btConfirm;
  }

  /** The same views under the names the quote-choosing dialog uses. */
  public final TextView company;
  /**
   * These finals are declared after the constructor, but Java lets a blank final field be declared
   * anywhere in the class. Each one is still assigned exactly once, in the constructor.
   */
  public final TextView money;
  public final Button cancelButton;
  public final Button confirmButton;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogisticsBigSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogisticsBigSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own root for bind. parent, if
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_logistics_big_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogisticsBigSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves this labeled block with id holding the id that failed. Reaching the
    // return means all eight were found.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The Flow helper, tvLabel, tvMsg and tvTitle are all required by bind but not stored, so
      // none of them can be reached through the binding.
      id = R.id.fl;
      Flow fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new DialogLogisticsBigSelectionBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvCompany, tvMoney);
    }
    // Reports the failing id by resource name. For example, a layout lacking tvMsg gives a name
    // ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
