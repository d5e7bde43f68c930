/*
 * Coroutine body that clears Glide's disk cache for the settings activity. As a two-argument
 * suspend lambda, create makes a new instance bound to the same activity for each start, and
 * invoke runs that instance at once with Unit. The body has no suspension points, so it finishes
 * in one step.
 */
package app.mine;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import zalbetor.apk.ui.mine.ActivitySetting;

@DebugMetadata(c = "zalbetor.apk.ui.mine.ActivitySetting$doClearCarch$1", f = "ActivitySetting.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActivitySetting $activity;

    public ClearCacheCoroutine(ActivitySetting activity2, Continuation<? super ClearCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearCacheCoroutine(this.$activity, (Continuation<? super ClearCacheCoroutine>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs a fresh instance, so an instance is never run twice.
        return ((ClearCacheCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        // Clears Glide's disk cache; this must not run on the main thread.
        Glide.get(this.$activity).clearDiskCache();
        // Returning Unit rather than a suspension marker tells the coroutine machinery that the
        // body has finished.
        return Unit.INSTANCE;
    }
}
