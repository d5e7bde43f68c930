/*
 * Click action that opens ActivitySubsidy for the activity's current order through its
 * resultLauncher, so the result of the subsidy screen comes back to the callback that launcher was
 * registered with.
 */
package app.logistics.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import zalbetor.apk.ui.mine.logistics.ActivitySubsidy;

public final class SubsidyClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final ActivityOrderInfo activity;

    public SubsidyClickAction(ActivityOrderInfo activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        ActivityOrderInfo obj = this.activity;
        // Read at click time, so the launcher must already be registered on the activity.
        ActivityResultLauncher<Intent> launcher = obj.resultLauncher;

        Intent intent = new Intent(obj, ActivitySubsidy.class);
        // mOrder must be set before a click; otherwise this throws instead of launching without an
        // order.
        LogisticsOrder order = obj.mOrder;

        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        intent.putExtra("order", order);
        launcher.launch(intent);

        return Unit.INSTANCE;
    }
}
