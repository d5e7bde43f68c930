/*
 * Binds an order form view tree made of CustomeLabelView and QuoteRadioView widgets to typed
 * fields. Only bind is provided, so callers pass a tree that is already inflated; bind checks
 * sixteen ids in order and throws a NullPointerException naming the first missing one. The
 * constructor stores each widget under its id-based name, and twelve of the sixteen widgets get a
 * second field holding the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import zalbetor.apk.ui.widget.QuoteRadioView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class OrderFormBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, so bind accepts a root of any View type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomeLabelView bk;

  @NonNull
  public final CustomeLabelView blcj;

  @NonNull
  public final CustomeLabelView blgg;

  @NonNull
  public final CustomeLabelView bmjm;

  @NonNull
  public final CustomeLabelView gjcj;

  @NonNull
  public final CustomeLabelView jm;

  @NonNull
  public final CustomeLabelView jmcj;

  @NonNull
  public final CustomeLabelView jxh;

  @NonNull
  public final CustomeLabelView v11;

  @NonNull
  public final QuoteRadioView v12;

  @NonNull
  public final CustomeLabelView v21;

  @NonNull
  public final QuoteRadioView v22;

  @NonNull
  public final QuoteRadioView v32;

  @NonNull
  public final QuoteRadioView v42;

  @NonNull
  public final QuoteRadioView v52;

  @NonNull
  public final CustomeLabelView zmhd;

  /** The same views under the names the product form (ProductInfoView) reads. */
  public final QuoteRadioView typeRadio;

  /**
   * Alias of v11.
   */
  public final CustomeLabelView powerLabel;

  /**
   * Alias of v21.
   */
  public final CustomeLabelView label10;

  /**
   * Alias of zmhd.
   */
  public final CustomeLabelView hdggLabel;

  public final CustomeLabelView bkLabel;

  public final CustomeLabelView jxhLabel;

  public final CustomeLabelView blggLabel;

  public final CustomeLabelView blcjLabel;

  public final CustomeLabelView jmLabel;

  public final CustomeLabelView jmcjLabel;

  public final CustomeLabelView bmjmLabel;

  public final CustomeLabelView gjcjLabel;

  /**
   * Sixteen widget parameters in bind's order; eleven are CustomeLabelViews and five are
   * QuoteRadioViews, so a misordered call within one type compiles and binds the wrong widget.
   */
  public OrderFormBinding(@NonNull View rootView, @NonNull CustomeLabelView bk,
      @NonNull CustomeLabelView blcj, @NonNull CustomeLabelView blgg,
      @NonNull CustomeLabelView bmjm, @NonNull CustomeLabelView gjcj, @NonNull CustomeLabelView jm,
      @NonNull CustomeLabelView jmcj, @NonNull CustomeLabelView jxh, @NonNull CustomeLabelView v11,
      @NonNull QuoteRadioView v12, @NonNull CustomeLabelView v21, @NonNull QuoteRadioView v22,
      @NonNull QuoteRadioView v32, @NonNull QuoteRadioView v42, @NonNull QuoteRadioView v52,
      @NonNull CustomeLabelView zmhd) {
    this.rootView = rootView;
    this.bk = bk;
    this.blcj = blcj;
    this.blgg = blgg;
    this.bmjm = bmjm;
    this.gjcj = gjcj;
    this.jm = jm;
    this.jmcj = jmcj;
    this.jxh = jxh;
    this.v11 = v11;
    this.v12 = v12;
    this.v21 = v21;
    this.v22 = v22;
    this.v32 = v32;
    this.v42 = v42;
    this.v52 = v52;
    this.zmhd = zmhd;
    // Aliases: typeRadio is v12, powerLabel is v11, label10 is v21 and hdggLabel is zmhd; the
    // other eight take the widget with the matching id-based name, such as bkLabel from bk. v22,
    // v32, v42 and v52 get no second field.
    this.typeRadio = v12;
    this.powerLabel = v11;
    this.label10 = v21;
    this.hdggLabel = zmhd;
    this.bkLabel = bk;
    this.jxhLabel = jxh;
    this.blggLabel = blgg;
    this.blcjLabel = blcj;
    this.jmLabel = jm;
    this.jmcjLabel = jmcj;
    this.bmjmLabel = bmjm;
    this.gjcjLabel = gjcj;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Requires all sixteen ids to resolve under rootView; on success the root itself is stored
   * unchanged.
   */
  @NonNull
  public static OrderFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves the failing id in it; if bk through v11 all
    // resolve but v12 does not, the message names v12.
    missingId: {
      id = R.id.bk;
      CustomeLabelView bk = (CustomeLabelView) m_2.A(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.blcj;
      CustomeLabelView blcj = (CustomeLabelView) m_2.A(rootView, id);
      if (blcj == null) {
        break missingId;
      }

      id = R.id.blgg;
      CustomeLabelView blgg = (CustomeLabelView) m_2.A(rootView, id);
      if (blgg == null) {
        break missingId;
      }

      id = R.id.bmjm;
      CustomeLabelView bmjm = (CustomeLabelView) m_2.A(rootView, id);
      if (bmjm == null) {
        break missingId;
      }

      id = R.id.gjcj;
      CustomeLabelView gjcj = (CustomeLabelView) m_2.A(rootView, id);
      if (gjcj == null) {
        break missingId;
      }

      id = R.id.jm;
      CustomeLabelView jm = (CustomeLabelView) m_2.A(rootView, id);
      if (jm == null) {
        break missingId;
      }

      id = R.id.jmcj;
      CustomeLabelView jmcj = (CustomeLabelView) m_2.A(rootView, id);
      if (jmcj == null) {
        break missingId;
      }

      id = R.id.jxh;
      CustomeLabelView jxh = (CustomeLabelView) m_2.A(rootView, id);
      if (jxh == null) {
        break missingId;
      }

      id = R.id.v11;
      CustomeLabelView v11 = (CustomeLabelView) m_2.A(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      QuoteRadioView v12 = (QuoteRadioView) m_2.A(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v21;
      CustomeLabelView v21 = (CustomeLabelView) m_2.A(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v22;
      QuoteRadioView v22 = (QuoteRadioView) m_2.A(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v32;
      QuoteRadioView v32 = (QuoteRadioView) m_2.A(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v42;
      QuoteRadioView v42 = (QuoteRadioView) m_2.A(rootView, id);
      if (v42 == null) {
        break missingId;
      }

      id = R.id.v52;
      QuoteRadioView v52 = (QuoteRadioView) m_2.A(rootView, id);
      if (v52 == null) {
        break missingId;
      }

      id = R.id.zmhd;
      CustomeLabelView zmhd = (CustomeLabelView) m_2.A(rootView, id);
      if (zmhd == null) {
        break missingId;
      }

      // rootView needs no cast here because the field is a plain View.
      return new OrderFormBinding(rootView, bk, blcj, blgg, bmjm, gjcj, jm, jmcj, jxh, v11, v12, v21,
          v22, v32, v42, v52, zmhd);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
