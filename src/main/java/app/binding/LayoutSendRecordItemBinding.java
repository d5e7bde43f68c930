/*
 * Finds the record item's views by ID and holds them for a list row. inflate creates the layout
 * and hands it to bind. bind looks up every required ID in a fixed order, then either builds the
 * binding or throws, naming the first ID it could not find. The constructor stores each view
 * twice, under the layout names and under the aliases, so both sets always point at the same
 * objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.layout_send_record_item. It mirrors the send item layout, but with label views in
 * place of the inputs and without the add image.
 */
public final class LayoutSendRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final CustomeLabelView carCodeLabel;

  @NonNull
  public final CustomeLabelView dateLabel;

  @NonNull
  public final CustomeLabelView nameLabel;

  @NonNull
  public final CustomeLabelView telLabel;

  /** The same views under the names the callers read. */
  public final CustomeLabelView vDate;
  public final CustomeLabelView vName;
  public final CustomeLabelView vTel;
  public final CustomeLabelView vCarCode;
  public final TextView tvDelete;
  public final RecyclerView recyclerView;

  /**
   * No lookup happens here: the views are stored exactly as passed, so a caller building the
   * binding directly must supply the right views.
   */
  public LayoutSendRecordItemBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView goodsList,
      @NonNull TextView deleteText, @NonNull CustomeLabelView carCodeLabel,
      @NonNull CustomeLabelView dateLabel, @NonNull CustomeLabelView nameLabel,
      @NonNull CustomeLabelView telLabel) {
    this.root = root;
    this.goodsList = goodsList;
    this.deleteText = deleteText;
    this.carCodeLabel = carCodeLabel;
    this.dateLabel = dateLabel;
    this.nameLabel = nameLabel;
    this.telLabel = telLabel;
    // Each alias is assigned from the same parameter as its twin, so text set through vDate
    // appears on dateLabel and the other way round.
    this.vDate = dateLabel;
    this.vName = nameLabel;
    this.vTel = telLabel;
    this.vCarCode = carCodeLabel;
    this.tvDelete = deleteText;
    this.recyclerView = goodsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSendRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the attach decision follows attachToParent.
    View root = inflater.inflate(R.layout.layout_send_record_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so inflate never returns a partly
    // filled binding.
    return bind(root);
  }

  @NonNull
  public static LayoutSendRecordItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it always holds the ID tried last, and that value is still
    // there after a break.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Example: if line1
    // is found but line2 is not, id is R.id.line2 when the block is left, and the message names
    // line2.
    missingId: {
      id = R.id.line1;
      // line1, line2, tvGoods and tvLabel are checked only for presence and are not kept.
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
      // vCarCode is bound here as a CustomeLabelView, whereas the send item layout binds it as an
      // input; the declared type must match this layout's view.
      CustomeLabelView carCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (carCodeLabel == null) {
        break missingId;
      }

      id = R.id.vDate;
      CustomeLabelView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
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

      // The cast requires a ConstraintLayout root.
      return new LayoutSendRecordItemBinding((ConstraintLayout) rootView, goodsList, deleteText,
          carCodeLabel, dateLabel, nameLabel, telLabel);
    }
    // Only a break reaches this point; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
