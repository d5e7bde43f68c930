/*
 * Dismisses the main activity's extra dialog fragment when run as a coroutine body. create builds
 * a fresh instance bound to the same activity and a new continuation, invoke creates one and runs
 * it at once, and invokeSuspend does the work without suspending.
 */
package app.task;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import zalbetor.apk.ui.ActivityMain;
import kotlin.ResultKt;

@DebugMetadata(c = "zalbetor.apk.ui.ActivityMain$closeVersionDialog$1", f = "ActivityMain.kt", l = {}, m = "invokeSuspend")
public final class CloseVersionDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityMain activity;

    public CloseVersionDialogAction(ActivityMain activityMain, Continuation<? super CloseVersionDialogAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityMain;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CloseVersionDialogAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseVersionDialogAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any UI work is done.
        ResultKt.throwOnFailure(obj);
        DialogFragment fragment = this.activity.extraFragment;
        if (fragment != null) {
            Dialog dialog = fragment.getDialog();
            // Dismisses when the fragment has no dialog yet or its dialog is on screen; a dialog
            // that exists but is hidden is left alone.
            if (dialog == null || dialog.isShowing()) {
                // The field is read again here, so dismiss acts on the fragment the activity holds
                // at this point.
                DialogFragment current = this.activity.extraFragment;
                if (current != null) {
                    current.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
