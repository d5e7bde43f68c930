/*
 * Binds the views of the activity_logistics_order_send layout to typed public fields, either by
 * inflating the layout or by wrapping a view tree that already exists. Both inflate overloads end
 * in bind, which checks each required id in a fixed order inside a labeled block and leaves the
 * block at the first null result. On success the root is cast to CoordinatorLayout and fourteen
 * views go to the constructor. Several other views must be present but are not kept: the Flow
 * helpers, labels, radio buttons, image and toolbar. On a miss, the id stored last names the view
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLogisticsOrderSendBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot. bind builds it by casting the view it is given,
   * so that view must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etValue1;

  @NonNull
  public final EditText etValue2;

  /**
   * Filled from the view with id rg, not an id named rgGroup, so a search of the layout for the
   * field name will not find it.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RecyclerView rvAppendix;

  @NonNull
  public final Spinner sp1;

  @NonNull
  public final Spinner sp2;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final CustomeInputView vCarCode;

  @NonNull
  public final CustomeInputView vCardCode;

  @NonNull
  public final CustomeLabelView vDatetime;

  @NonNull
  public final CustomeLabelView vGoodName;

  @NonNull
  public final CustomeInputView vName;

  @NonNull
  public final CustomeInputView vTel;

  public ActivityLogisticsOrderSendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btCommit, @NonNull EditText etValue1, @NonNull EditText etValue2,
      @NonNull RadioGroup rgGroup, @NonNull RecyclerView rvAppendix, @NonNull Spinner sp1,
      @NonNull Spinner sp2, @NonNull TextView tvProtocol, @NonNull CustomeInputView vCarCode,
      @NonNull CustomeInputView vCardCode, @NonNull CustomeLabelView vDatetime,
      @NonNull CustomeLabelView vGoodName, @NonNull CustomeInputView vName,
      @NonNull CustomeInputView vTel) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.rgGroup = rgGroup;
    this.rvAppendix = rvAppendix;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.tvProtocol = tvProtocol;
    this.vCarCode = vCarCode;
    this.vCardCode = vCardCode;
    this.vDatetime = vDatetime;
    this.vGoodName = vGoodName;
    this.vName = vName;
    this.vTel = vTel;
  }

  /**
   * Returns the CoordinatorLayout the binding was built on, typed as View to meet the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLogisticsOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params suited to
    // the parent's type while leaving attachment to the step below. Because of this, the returned
    // root is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_logistics_order_send, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly. The one-argument overload always passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout, whether inflated here or elsewhere. Each
   * required id is passed, together with rootView, to the same helper call, and the result is cast
   * to the expected widget type.
   */
  @NonNull
  public static ActivityLogisticsOrderSendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means
    // some id gave null, and id then holds that id. Only the first missing id in this order is
    // reported, and the ids after it are not checked.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = (Button) androidx.activity.m_2.A(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etValue1;
      EditText etValue1 = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }

      id = R.id.etValue2;
      EditText etValue2 = (EditText) androidx.activity.m_2.A(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      // The Flow helpers fl1 to flCarInfo, like iv, rb1, rb2, titleBar and the tvLabel views
      // below, only have to exist. bind fails without them, but the binding keeps no field for any
      // of them.
      id = R.id.fl1;
      Flow fl1 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.flAppendix;
      Flow flAppendix = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flAppendix == null) {
        break missingId;
      }

      id = R.id.flCar1;
      Flow flCar1 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flCar1 == null) {
        break missingId;
      }

      id = R.id.flCar2;
      Flow flCar2 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flCar2 == null) {
        break missingId;
      }

      id = R.id.flCarInfo;
      Flow flCarInfo = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flCarInfo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = (RadioButton) androidx.activity.m_2.A(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = (RadioButton) androidx.activity.m_2.A(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rgGroup = (RadioGroup) androidx.activity.m_2.A(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rvAppendix;
      RecyclerView rvAppendix = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (rvAppendix == null) {
        break missingId;
      }

      id = R.id.sp1;
      Spinner sp1 = (Spinner) androidx.activity.m_2.A(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Spinner sp2 = (Spinner) androidx.activity.m_2.A(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabelAppendix;
      TextView tvLabelAppendix = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelAppendix == null) {
        break missingId;
      }

      id = R.id.tvLabelAppendix2;
      TextView tvLabelAppendix2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelAppendix2 == null) {
        break missingId;
      }

      id = R.id.tvLabelInfo;
      TextView tvLabelInfo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelInfo == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // vCarCode and vCardCode differ by one letter yet use separate ids. Both are
      // CustomeInputView, so swapping the two ids or the constructor arguments would still compile
      // but bind the wrong view to each field.
      id = R.id.vCarCode;
      CustomeInputView vCarCode = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vCarCode == null) {
        break missingId;
      }

      id = R.id.vCardCode;
      CustomeInputView vCardCode = (CustomeInputView) androidx.activity.m_2.A(rootView, id);
      if (vCardCode == null) {
        break missingId;
      }

      id = R.id.vDatetime;
      CustomeLabelView vDatetime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vDatetime == null) {
        break missingId;
      }

      id = R.id.vGoodName;
      CustomeLabelView vGoodName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vGoodName == null) {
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

      // Reached only after all lookups pass. The cast assumes the layout's root is a
      // CoordinatorLayout, so handing bind a root of any other type throws ClassCastException
      // here.
      return new ActivityLogisticsOrderSendBinding((CoordinatorLayout) rootView, btCommit,
          etValue1, etValue2, rgGroup, rvAppendix, sp1, sp2, tvProtocol, vCarCode, vCardCode,
          vDatetime, vGoodName, vName, vTel);
    }
    // getResourceName returns the package:type/entry form of the id, so a missing tvProtocol is
    // reported by its id/tvProtocol entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
