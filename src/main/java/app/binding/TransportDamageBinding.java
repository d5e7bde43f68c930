/*
 * Binds the layout_transport_damage form, keeping its submit button, two text inputs, a
 * RecyclerView and the upload TextView. Both inflate overloads build the layout and pass its root
 * to bind. bind checks eleven ids in order and builds the object only when none of the results is
 * null; otherwise it throws, naming the first failing id. Six label and title TextViews are
 * required by bind but not stored. Four stored views are also exposed under a second name that
 * holds the same reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class TransportDamageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button btCommit;

  /** The same view as btCommit, under the name its callers use. */

  public final Button commitButton;

  public final EditText etInput;

  /** The same view as etInput, under the name its callers use. */

  public final EditText inputEdit;

  public final EditText etRemark;

  /** The same view as etRemark, under the name its callers use. */

  public final EditText remarkEdit;

  public final RecyclerView rvList;

  /** The same view as rvList, under the name its callers use. */

  public final RecyclerView recyclerList;

  public final TextView tvlUpload;

  /**
   * Each alias is assigned from the field it copies, right after that field is set. Moving an
   * alias line above its source would not compile, because a final field cannot be read before it
   * is assigned.
   */
  public TransportDamageBinding(ConstraintLayout rootView, Button btCommit,
      EditText etInput, EditText etRemark, RecyclerView rvList,
      TextView tvlUpload) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.commitButton = this.btCommit;
    this.etInput = etInput;
    this.inputEdit = this.etInput;
    this.etRemark = etRemark;
    this.remarkEdit = this.etRemark;
    this.rvList = rvList;
    this.recyclerList = this.rvList;
    this.tvlUpload = tvlUpload;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TransportDamageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransportDamageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to attachToParent, not the inflater. Calling with true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_transport_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransportDamageBinding bind(View rootView) {
    int id;
    // id changes before each check. If, for example, the tvRemark check (the eighth) returns null,
    // id still equals R.id.tvRemark when the block is left, and seven checks have already passed.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = (Button) m_2.A(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) m_2.A(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = (EditText) m_2.A(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) m_2.A(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // From here through tvlAppendixTip, the views are required to exist but are not passed to
      // the constructor, so a layout without them makes bind throw.
      id = R.id.tvLabelAppendix;
      TextView tvLabelAppendix = (TextView) m_2.A(rootView, id);
      if (tvLabelAppendix == null) {
        break missingId;
      }

      id = R.id.tvLabelMoney;
      TextView tvLabelMoney = (TextView) m_2.A(rootView, id);
      if (tvLabelMoney == null) {
        break missingId;
      }

      id = R.id.tvLabelMoneyUnit;
      TextView tvLabelMoneyUnit = (TextView) m_2.A(rootView, id);
      if (tvLabelMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) m_2.A(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvlAppendixTip;
      TextView tvlAppendixTip = (TextView) m_2.A(rootView, id);
      if (tvlAppendixTip == null) {
        break missingId;
      }

      id = R.id.tvlUpload;
      TextView tvlUpload = (TextView) m_2.A(rootView, id);
      if (tvlUpload == null) {
        break missingId;
      }

      // Only six of the eleven views checked go to the constructor. It receives them in its own
      // parameter order, which here matches the order they were checked in.
      return new TransportDamageBinding((ConstraintLayout) rootView, btCommit, etInput, etRemark,
          rvList, tvlUpload);
    }
    // This is reached only through a break, so the message always names an id that was checked and
    // produced null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
