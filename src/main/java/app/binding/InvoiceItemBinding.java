/*
 * Binds the item_invoice layout: inflate builds the tree, bind looks up each required child in
 * turn, and the constructor keeps the root, a copy image and six label views. Lookups stop at the
 * first missing id and throw a NullPointerException that names it, so a returned binding always
 * has all nine required children present. Two of them, the Flow and the tvLabel text view, are
 * checked but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

import androidx.viewbinding.ViewBinding;

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * copyImage is the ivCopy child; the labels below map to vAddress, vBank, vBankCode, vCode,
   * vName and vTel, in that order.
   */
  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final CustomeLabelView addressLabel;

  @NonNull
  public final CustomeLabelView bankLabel;

  @NonNull
  public final CustomeLabelView bankCodeLabel;

  @NonNull
  public final CustomeLabelView codeLabel;

  @NonNull
  public final CustomeLabelView nameLabel;

  @NonNull
  public final CustomeLabelView telLabel;

  public InvoiceItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView copyImage,
      @NonNull CustomeLabelView addressLabel, @NonNull CustomeLabelView bankLabel,
      @NonNull CustomeLabelView bankCodeLabel, @NonNull CustomeLabelView codeLabel,
      @NonNull CustomeLabelView nameLabel, @NonNull CustomeLabelView telLabel) {
    this.root = root;
    this.copyImage = copyImage;
    this.addressLabel = addressLabel;
    this.bankLabel = bankLabel;
    this.bankCodeLabel = bankCodeLabel;
    this.codeLabel = codeLabel;
    this.nameLabel = nameLabel;
    this.telLabel = telLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only when requested, so bind always
    // receives the item root itself.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Flow helper fl must be present, but no field keeps it.
      id = R.id.fl;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // tvLabel is required in the same way and is likewise not kept.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vAddress;
      CustomeLabelView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.vBank;
      CustomeLabelView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.vBankCode;
      CustomeLabelView bankCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeLabel == null) {
        break missingId;
      }

      id = R.id.vCode;
      CustomeLabelView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeLabelView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.vTel;
      CustomeLabelView telLabel = ViewBindings.findChildViewById(rootView, id);
      if (telLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new InvoiceItemBinding((ConstraintLayout) rootView, copyImage, addressLabel,
          bankLabel, bankCodeLabel, codeLabel, nameLabel, telLabel);
    }
    // id still holds the id of the failed lookup, for example vBank if the bank label is absent,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
