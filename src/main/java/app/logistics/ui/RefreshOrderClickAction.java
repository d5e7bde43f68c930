/*
 * Click handler that, once the clicked view is confirmed non-null, calls ActivityOrderInfo's
 * static requestSubjectInfo for the stored activity and returns Unit, as Function1 requires.
 */
package app.logistics.ui;

import android.view.View;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshOrderClickAction extends Lambda implements Function1 {
    public final ActivityOrderInfo activity;

    public RefreshOrderClickAction(ActivityOrderInfo activityOrderInfo) {
        super(1);
        this.activity = activityOrderInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityOrderInfo.requestSubjectInfo(this.activity);
        return Unit.INSTANCE;
    }
}
