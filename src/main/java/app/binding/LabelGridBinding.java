/*
 * Binds nine CustomeLabelView children, ids il1 through il9, of a view the caller has already
 * inflated. It has no inflate method, so bind is the only entry point. bind checks the ids in
 * ascending order and throws on the first absent one. The constructor stores each label twice, as
 * labelN and as cellN, and both names refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

public final class LabelGridBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomeLabelView label1;

  @NonNull
  public final CustomeLabelView label2;

  @NonNull
  public final CustomeLabelView label3;

  @NonNull
  public final CustomeLabelView label4;

  @NonNull
  public final CustomeLabelView label5;

  @NonNull
  public final CustomeLabelView label6;

  @NonNull
  public final CustomeLabelView label7;

  @NonNull
  public final CustomeLabelView label8;

  @NonNull
  public final CustomeLabelView label9;

  /** The same nine labels under the names the Home header clears them by. */
  public final CustomeLabelView cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9;

  /**
   * Argument ilN feeds both labelN and cellN by position, so swapping two arguments swaps both
   * names at once.
   */
  public LabelGridBinding(@NonNull View rootView, @NonNull CustomeLabelView il1,
      @NonNull CustomeLabelView il2, @NonNull CustomeLabelView il3, @NonNull CustomeLabelView il4,
      @NonNull CustomeLabelView il5, @NonNull CustomeLabelView il6, @NonNull CustomeLabelView il7,
      @NonNull CustomeLabelView il8, @NonNull CustomeLabelView il9) {
    this.rootView = rootView;
    this.label1 = il1;
    this.label2 = il2;
    this.label3 = il3;
    this.label4 = il4;
    this.label5 = il5;
    this.label6 = il6;
    this.label7 = il7;
    this.label8 = il8;
    this.label9 = il9;
    this.cell1 = il1;
    this.cell2 = il2;
    this.cell3 = il3;
    this.cell4 = il4;
    this.cell5 = il5;
    this.cell6 = il6;
    this.cell7 = il7;
    this.cell8 = il8;
    this.cell9 = il9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelGridBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // The root is kept as a plain View with no cast, so any root type is accepted as long as all
    // nine ids resolve. With il4 and il7 both absent, the message names il4.
    missingId: {
      CustomeLabelView il1 = m_2.A(rootView, R.id.il1);
      if (il1 == null) {
        id = R.id.il1;
        break missingId;
      }

      CustomeLabelView il2 = m_2.A(rootView, R.id.il2);
      if (il2 == null) {
        id = R.id.il2;
        break missingId;
      }

      CustomeLabelView il3 = m_2.A(rootView, R.id.il3);
      if (il3 == null) {
        id = R.id.il3;
        break missingId;
      }

      CustomeLabelView il4 = m_2.A(rootView, R.id.il4);
      if (il4 == null) {
        id = R.id.il4;
        break missingId;
      }

      CustomeLabelView il5 = m_2.A(rootView, R.id.il5);
      if (il5 == null) {
        id = R.id.il5;
        break missingId;
      }

      CustomeLabelView il6 = m_2.A(rootView, R.id.il6);
      if (il6 == null) {
        id = R.id.il6;
        break missingId;
      }

      CustomeLabelView il7 = m_2.A(rootView, R.id.il7);
      if (il7 == null) {
        id = R.id.il7;
        break missingId;
      }

      CustomeLabelView il8 = m_2.A(rootView, R.id.il8);
      if (il8 == null) {
        id = R.id.il8;
        break missingId;
      }

      CustomeLabelView il9 = m_2.A(rootView, R.id.il9);
      if (il9 == null) {
        id = R.id.il9;
        break missingId;
      }

      return new LabelGridBinding(rootView, il1, il2, il3, il4, il5, il6, il7, il8, il9);
    }
    // This line is reached only through a break. id then holds the first absent id, which
    // getResourceName renders as package:id/ilN; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
