/*
 * Kotlin one-argument click handler for the order info screen. It ignores which view was clicked,
 * beyond requiring that it is non-null, and asks ActivityOrderInfo to show its shipping info
 * dialog.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderInfoClickListener extends Lambda implements Function1 {
    public final ActivityOrderInfo activity;

    public OrderInfoClickListener(ActivityOrderInfo activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // A static helper that takes the activity as its argument; this handler keeps no state of
        // its own beyond that activity.
        ActivityOrderInfo.showShippingInfoDialog(activity);
        return Unit.INSTANCE;
    }
}
