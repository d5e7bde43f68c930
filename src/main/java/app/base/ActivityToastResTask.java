/*
 * Runs on a coroutine to show a toast whose text comes from a string resource id. The toast the
 * activity holds is cancelled first, and the new one is stored on the activity before it is shown.
 * Because the text variant uses the same field, only the most recent toast from either variant
 * stays visible.
 */
package app.base;

import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseActivity$showToastMessage$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityToastResTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseActivity activity;
    // A string resource id, passed to the Toast.makeText overload that takes an int.
    public final int text;
    // Passed unchanged to Toast.makeText, which expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
    public final int duration;

    public ActivityToastResTask(BaseActivity baseActivity, int text, int duration, kotlin.coroutines.Continuation<? super ActivityToastResTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = baseActivity;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Copies the captured activity, resource id and duration into a fresh instance for each
        // launch.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ActivityToastResTask(this.activity, this.text, this.duration, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityToastResTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Cancelling the previous toast first keeps toasts from queueing one after another on
        // repeated calls.
        Toast toast = this.activity.toast;
        if (toast != null) {
            toast.cancel();
        }
        // Stored on the activity so that the next call can cancel this toast.
        this.activity.toast = Toast.makeText(this.activity, this.text, this.duration);
        Toast shown = this.activity.toast;
        Intrinsics.checkNotNull(shown);
        shown.show();
        return Unit.INSTANCE;
    }
}
