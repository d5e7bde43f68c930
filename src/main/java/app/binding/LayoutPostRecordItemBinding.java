/*
 * Wraps one layout_post_record_item view with a goods list and four label views for car code,
 * date, name and telephone, under a ConstraintLayout root. inflate creates the view detached and
 * passes it to bind, which looks up nine children in a fixed order. It calls the constructor only
 * when every one of them is present. The list is exposed as both goods and recyclerView, and each
 * label under a plain name and a v-prefixed name, each pair holding one instance. The binding has
 * no other state and does not change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * Binding for layout_post_record_item; bind requires nine children but keeps five, dropping line1,
 * line2, tvGoods and tvLabel after checking them.
 */
public final class LayoutPostRecordItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * goods is filled from the id rvGoods, and recyclerView holds the same list under a second name.
   */
  public final RecyclerView goods;

  public final CustomeLabelView carCode;

  public final CustomeLabelView date;

  public final CustomeLabelView name;

  public final CustomeLabelView tel;

  /** The same views under the names the callers read. */
  public final CustomeLabelView vDate;
  public final CustomeLabelView vName;
  public final CustomeLabelView vTel;
  public final CustomeLabelView vCarCode;
  public final RecyclerView recyclerView;

  public LayoutPostRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goods, @NonNull CustomeLabelView carCode,
      @NonNull CustomeLabelView date, @NonNull CustomeLabelView name,
      @NonNull CustomeLabelView tel) {
    this.rootView = rootView;
    this.goods = goods;
    this.carCode = carCode;
    this.date = date;
    this.name = name;
    this.tel = tel;
    this.vDate = date;
    this.vName = name;
    this.vTel = tel;
    this.vCarCode = carCode;
    // All five second names reuse constructor parameters, so adding a view means adding its pair
    // of fields and both assignments here.
    this.recyclerView = goods;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and with attachToParent false the
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_post_record_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostRecordItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.line1;
      // The separators are required only for the check; their absence still aborts binding.
      View line1 = androidx.activity.m_2.A(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = androidx.activity.m_2.A(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView goods = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      // tvGoods and tvLabel must be TextView for the casts to pass, and after the check they are
      // dropped, so nothing outside bind can reach them.
      TextView tvGoods = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vCarCode;
      // Each label view must be a CustomeLabelView or the cast throws ClassCastException.
      CustomeLabelView vCarCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCarCode == null) {
        break missingId;
      }

      id = R.id.vDate;
      CustomeLabelView vDate = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeLabelView vName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // vCarCode, vDate, vName and vTel share one type, so the argument order in the constructor
      // call below is what puts each label in its own field.
      id = R.id.vTel;
      CustomeLabelView vTel = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vTel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails.
      return new LayoutPostRecordItemBinding((ConstraintLayout) rootView, goods, vCarCode, vDate, vName,
          vTel);
    }
    // Example: a layout missing both tvLabel and vTel stops at tvLabel, the earlier of the two in
    // lookup order, so the message names tvLabel and vTel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
