/*
 * Binds the layout_logistics_money_batch_support layout, the batch bar that has a batch button, a
 * select-all text, a selected count and a total. bind checks nine children in order and throws a
 * NullPointerException naming the first one absent. The count and total views are exposed twice,
 * under their id names and under tvCount and tvAmount, which refer to the same view objects.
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

/**
 * A view binding class for the layout: {@code R.layout.layout_logistics_money_batch_support}
 */
public final class LogisticsMoneyBatchSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the child with id btBatch.
   */
  @NonNull
  public final Button btBatch;

  @NonNull
  public final TextView tvAll;

  /**
   * The view with id tvSelectedNum; the constructor also stores this same object in tvCount.
   */
  @NonNull
  public final TextView tvSelectedNum;

  /**
   * The view with id tvTotal; the constructor also stores this same object in tvAmount.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * Assigns tvCount and tvAmount from the same arguments as tvSelectedNum and tvTotal, so a change
   * made through either name shows on one view.
   */
  public LogisticsMoneyBatchSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBatch, @NonNull TextView tvAll, @NonNull TextView tvSelectedNum,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btBatch = btBatch;
    this.tvAll = tvAll;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTotal = tvTotal;
    this.tvCount = tvSelectedNum;
    this.tvAmount = tvTotal;
  }

  /** The views under the names the money list (LogisticsMoneyFragment) reads. */
  public final TextView tvCount;
  public final TextView tvAmount;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsMoneyBatchSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsMoneyBatchSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attached below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_logistics_money_batch_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsMoneyBatchSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBatch;
      Button btBatch = ViewBindings.findChildViewById(rootView, id);
      if (btBatch == null) {
        break missingId;
      }

      // flSelecte, line, menu, tvLabelSelected and tvLabelTotal must also be present or bind
      // throws, but none of them is kept in a field.
      id = R.id.flSelecte;
      Flow flSelecte = ViewBindings.findChildViewById(rootView, id);
      if (flSelecte == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      Flow menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvLabelSelected;
      TextView tvLabelSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelected == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      // The value views are checked after their label views, so a layout missing both a label and
      // its value reports the label.
      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the included layout's root to
      // be a ConstraintLayout.
      return new LogisticsMoneyBatchSupportBinding((ConstraintLayout) rootView, btBatch, tvAll,
          tvSelectedNum, tvTotal);
    }
    // The message gives the full resource name, for example one ending in ":id/tvSelectedNum", so
    // a caller binding an include sees the inner view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
