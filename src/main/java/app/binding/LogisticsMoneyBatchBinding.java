/*
 * Binds the layout_logistics_money_batch_main layout, whose root is a ConstraintLayout, exposing
 * its batch button and two text views, each also under a second field name. bind checks six ids in
 * order and throws, naming the first one missing; line, menu and tvLabelSelected must exist even
 * though no field keeps them.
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

import zalbetor.apk.R;

public final class LogisticsMoneyBatchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button batch;

  public final TextView all;

  public final TextView selectedNum;

  public LogisticsMoneyBatchBinding(@NonNull ConstraintLayout rootView, @NonNull Button batch,
      @NonNull TextView all, @NonNull TextView selectedNum) {
    this.rootView = rootView;
    this.batch = batch;
    this.all = all;
    this.selectedNum = selectedNum;
    // btBatch, tvAll and tvCount are set only here, from the same arguments as batch, all and
    // selectedNum, so each pair refers to one view. Java allows these instance fields to be
    // declared after the constructor.
    this.btBatch = batch;
    this.tvAll = all;
    this.tvCount = selectedNum;
  }

  /** The views under the names the money list (LogisticsMoneyFragment) reads. */
  public final Button btBatch;
  public final TextView tvAll;
  public final TextView tvCount;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsMoneyBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsMoneyBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_logistics_money_batch_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsMoneyBatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBatch;
      Button batch = (Button) androidx.activity.m_2.A(rootView, id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      // The cast to Flow runs before the null check, so a view of another type under this id
      // throws a ClassCastException rather than the missing-view error.
      Flow menu = (Flow) androidx.activity.m_2.A(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView all = (TextView) androidx.activity.m_2.A(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.tvLabelSelected;
      TextView tvLabelSelected = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView selectedNum = (TextView) androidx.activity.m_2.A(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      return new LogisticsMoneyBatchBinding((ConstraintLayout) rootView, batch, all, selectedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
