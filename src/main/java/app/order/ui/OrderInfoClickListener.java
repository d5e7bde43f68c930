/*
 * A Kotlin one-argument function that ignores its argument and calls
 * ActivityOrderInfo.startUploadPay for the captured activity.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.ui.orders.ActivityOrderInfo;

public final class OrderInfoClickListener extends Lambda implements Function1 {

    public final ActivityOrderInfo activity;

    @Override
    public final Object invoke(Object p1) {
        ActivityOrderInfo.startUploadPay(this.activity);
        // Yields Kotlin's Unit value, as a Function1 returning Unit must.
        return Unit.INSTANCE;
    }

    public OrderInfoClickListener(ActivityOrderInfo activity) {
        super(1);
        this.activity = activity;
    }
}
