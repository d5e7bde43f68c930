/*
 * Wraps a one-argument Kotlin function as a view click action that asks the order-info screen to
 * request its subject info.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderInfoClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ActivityOrderInfo activity;

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ActivityOrderInfo.requestSubjectInfo(this.activity);
        return Unit.INSTANCE;
    }

    /**
     * super(1) records the lambda's arity of one, matching Function1.
     */
    public OrderInfoClickAction(ActivityOrderInfo activityOrderInfo) {
        super(1);
        this.activity = activityOrderInfo;
    }
}
