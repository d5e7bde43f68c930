/*
 * Kotlin one-argument function that dismisses the given share sheet and ignores its argument;
 * ShareSheetDialog uses it as the cancel button's action.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareSheetCancelHandler extends Lambda implements Function1 {
  public final ShareSheetDialog sheet;

  public ShareSheetCancelHandler(ShareSheetDialog sheet) {
    super(1);
    this.sheet = sheet;
  }

  @Override
  public final Object invoke(Object obj) {
    this.sheet.dismiss();
    return Unit.INSTANCE;
  }
}
