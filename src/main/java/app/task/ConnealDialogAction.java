/*
 * Shows the security info dialog over the main activity when run as a coroutine body, with a
 * ConnealDialogCallback bound to the same activity handling its outcome. create rebinds the
 * activity to a new continuation, invoke creates one and runs it at once, and invokeSuspend
 * finishes without suspending.
 */
package app.task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.dialog.SecurityInfoDialog;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import zalbetor.apk.ui.ActivityMain;
import kotlin.ResultKt;

@DebugMetadata(c = "zalbetor.apk.ui.ActivityMain$showConnealDialog$1", f = "ActivityMain.kt", l = {}, m = "invokeSuspend")
public final class ConnealDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityMain activity;

    public ConnealDialogAction(ActivityMain activityMain, Continuation<? super ConnealDialogAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityMain;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConnealDialogAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value, so throwOnFailure in invokeSuspend has nothing to
        // throw on this path.
        return ((ConnealDialogAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The dialog goes through the activity's support fragment manager, so the activity must
        // still be attached when this runs.
        new SecurityInfoDialog().show(this.activity.getSupportFragmentManager(), new ConnealDialogCallback(this.activity));
        return Unit.INSTANCE;
    }
}
