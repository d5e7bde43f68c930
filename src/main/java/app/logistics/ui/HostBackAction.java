/*
 * One-argument Kotlin function that, when invoked with a view, dismisses the reply sheet and
 * returns Unit.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostBackAction extends Lambda implements Function1 {
    public final LogisticsReplySheet sheet;

    public HostBackAction(LogisticsReplySheet logisticsReplySheet) {
        super(1);
        this.sheet = logisticsReplySheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws before the sheet is dismissed.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.sheet.dismissSheet();
        return Unit.INSTANCE;
    }
}
