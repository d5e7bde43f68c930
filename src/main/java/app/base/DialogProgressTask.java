/*
 * Coroutine body posted by BaseDialogFragment.showProgressMessage to show that fragment's wait
 * dialog. It creates the WaitDialogFragment on first use and stores it back on the fragment. It
 * stops early if progressShown is set, or if the dialog is already added, being removed or
 * visible, so repeated requests do not stack dialogs. Otherwise it applies the cancelable flag and
 * shows the dialog with the message through the fragment's child fragment manager. It then sets
 * progressShown, which dismissProgress clears.
 */
package app.base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseDialogFragment$showProgressBar$1", f = "BaseDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DialogProgressTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Whether the dialog is cancelable or not.
     */
    public final boolean cancelable;

    public final String message;

    public final BaseDialogFragment fragment;

    // Arity 2 matches the scope and continuation that invoke receives. The fragment, flag and
    // message are kept in final fields so create can copy them.
    public DialogProgressTask(BaseDialogFragment baseDialogFragment, boolean cancelable, String message, kotlin.coroutines.Continuation<? super DialogProgressTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = baseDialogFragment;
        this.cancelable = cancelable;
        this.message = message;
    }

    // Each start gets its own instance bound to the given continuation, carrying the same
    // fragment, flag and message.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DialogProgressTask(this.fragment, this.cancelable, this.message, (kotlin.coroutines.Continuation) continuation);
    }

    // Builds a fresh instance through create and runs its body at once, with Unit as the resumed
    // value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialogProgressTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before any UI work.
        ResultKt.throwOnFailure(obj);
        if (this.fragment.progressDialog == null) {
            this.fragment.getClass();
            this.fragment.progressDialog = new WaitDialogFragment();
        }
        BaseDialogFragment baseDialogFragment = this.fragment;
        // progressShown stays true until dismissProgress, so a second request while the dialog is
        // up ends here.
        if (baseDialogFragment.progressShown) {
            return Unit.INSTANCE;
        }
        androidx.fragment.app.Fragment progressFragment = baseDialogFragment.progressDialog;
        Intrinsics.checkNotNull(progressFragment);
        // Showing a fragment that is already added, or still being removed, would throw. Both
        // states end the task.
        if (progressFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        androidx.fragment.app.Fragment progressFragment2 = this.fragment.progressDialog;
        Intrinsics.checkNotNull(progressFragment2);
        if (progressFragment2.isRemoving()) {
            return Unit.INSTANCE;
        }
        androidx.fragment.app.DialogFragment dialogFragment = this.fragment.progressDialog;
        Intrinsics.checkNotNull(dialogFragment);
        // A dialog whose window is already showing is left as it is.
        if ((dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing() ? (char) 1 : (char) 0) != 0) {
            return Unit.INSTANCE;
        }
        // A failed show is only logged, and progressShown is still set below. dismissProgress
        // resets the flag.
        try {
            androidx.fragment.app.DialogFragment dialogFragment2 = this.fragment.progressDialog;
            Intrinsics.checkNotNull(dialogFragment2);
            dialogFragment2.setCancelable(this.cancelable);

            WaitDialogFragment waitDialogFragment = this.fragment.progressDialog;
            Intrinsics.checkNotNull(waitDialogFragment);
            // Passing true keeps the message text visible in the dialog.
            waitDialogFragment.showWithMessage(this.fragment.getChildFragmentManager(), this.message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.fragment.progressShown = true;
        return Unit.INSTANCE;
    }
}
