/*
 * Binds the layout_send_item layout: inflate builds the tree, bind looks up eleven required
 * children in layout order, and the constructor stores the root and seven of them. Two separators,
 * line1 and line2, and two text views, tvGoods and tvLabel, must exist but are not kept. Six of
 * the stored views are also assigned to an alias field that matches their layout id. A missing
 * child stops the lookups and throws a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;
import zalbetor.apk.ui.widget.CustomeLabelView;

import androidx.viewbinding.ViewBinding;

public final class SendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView addImage;

  /**
   * goodsList is the rvGoods RecyclerView; it has no alias field, so this is the only name that
   * reaches it.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView deleteText;

  /**
   * CustomeInputView fields hold vCarCode, vName and vTel, while the date is held by a
   * CustomeLabelView.
   */
  @NonNull
  public final CustomeInputView carCodeInput;

  @NonNull
  public final CustomeLabelView dateLabel;

  @NonNull
  public final CustomeInputView nameInput;

  @NonNull
  public final CustomeInputView telInput;

  /** The same views under their layout ids, the names the send card reads. */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final CustomeInputView vCarCode;

  @NonNull
  public final CustomeLabelView vDate;

  @NonNull
  public final CustomeInputView vName;

  @NonNull
  public final CustomeInputView vTel;

  public SendItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView addImage,
      @NonNull RecyclerView goodsList, @NonNull TextView deleteText,
      @NonNull CustomeInputView carCodeInput, @NonNull CustomeLabelView dateLabel,
      @NonNull CustomeInputView nameInput, @NonNull CustomeInputView telInput) {
    this.root = root;
    this.addImage = addImage;
    this.goodsList = goodsList;
    this.deleteText = deleteText;
    this.carCodeInput = carCodeInput;
    this.dateLabel = dateLabel;
    this.nameInput = nameInput;
    this.telInput = telInput;
    // The aliases are filled from the same parameters as the descriptive fields, so ivAdd and
    // addImage, for example, are one ImageView object.
    this.ivAdd = addImage;
    this.tvDelete = deleteText;
    this.vCarCode = carCodeInput;
    this.vDate = dateLabel;
    this.vName = nameInput;
    this.vTel = telInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent by hand only when asked, so bind always
    // receives the item root.
    View root = inflater.inflate(R.layout.layout_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // line1 and line2 are looked up as plain View, since only their presence is checked.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vCarCode;
      CustomeInputView carCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (carCodeInput == null) {
        break missingId;
      }

      id = R.id.vDate;
      CustomeLabelView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeInputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.vTel;
      CustomeInputView telInput = ViewBindings.findChildViewById(rootView, id);
      if (telInput == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new SendItemBinding((ConstraintLayout) rootView, addImage, goodsList, deleteText,
          carCodeInput, dateLabel, nameInput, telInput);
    }
    // If vDate is missing, id holds vDate, the message ends with its resource name, and vName and
    // vTel are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
