/*
 * Kotlin one-argument click handler that, for a non-null tapped view, calls
 * LogisticsOrderInfoFragment's static startSendInfoActivity with the stored fragment and then
 * returns Unit.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearClickAction extends Lambda implements Function1 {
    public final LogisticsOrderInfoFragment panel;

    public ClearClickAction(LogisticsOrderInfoFragment logisticsOrderInfoFragment) {
        super(1);
        this.panel = logisticsOrderInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view only has to be non-null; its contents play no part in the result.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LogisticsOrderInfoFragment.startSendInfoActivity(this.panel);
        return Unit.INSTANCE;
    }
}
