/*
 * Click action that opens the shipping-information dialog of the ActivityOrderInfo it was created
 * with, whatever view was clicked, and returns Unit; the view argument is only null-checked and
 * otherwise ignored.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class CommitClickAction extends Lambda<Unit> implements Function1<View, Unit> {


    public final ActivityOrderInfo activity;

    public CommitClickAction(ActivityOrderInfo activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ActivityOrderInfo.showShippingInfoDialog(this.activity);
        return Unit.INSTANCE;
    }
}
