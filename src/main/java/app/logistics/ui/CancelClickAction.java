/*
 * Kotlin one-argument click handler: when invoked with the tapped view, it passes the stored
 * fragment to LogisticsOrderInfoFragment's static startSendInfoActivity and returns Unit.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda implements Function1 {
    public final LogisticsOrderInfoFragment panel;

    public CancelClickAction(LogisticsOrderInfoFragment logisticsOrderInfoFragment) {
        super(1);
        this.panel = logisticsOrderInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fails before any work if the view is null; the view is checked but not otherwise used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LogisticsOrderInfoFragment.startSendInfoActivity(this.panel);
        return Unit.INSTANCE;
    }
}
