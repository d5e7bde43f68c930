/*
 * Coroutine body that shows a wait dialog for a BaseFragment. It keeps the dialog in the
 * fragment's childFragment field and its state in dialogShowing. On first run it creates the
 * WaitDialogFragment. It then returns without showing when dialogShowing is set, or when the
 * dialog is already added, being removed or visible, so repeated requests leave a single dialog.
 * Otherwise it sets whether the dialog can be cancelled, shows it with the message through the
 * fragment's child fragment manager, and marks dialogShowing.
 */
package app.base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseFragment$showProgressBar$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentProgressTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Whether the dialog is cancelable or not.
     */
    public final boolean cancelable;

    public final String message;

    public final BaseFragment fragment;

    // Arity 2 matches the scope and continuation that invoke receives. The fragment, flag and
    // message are copied into final fields for create to reuse.
    public FragmentProgressTask(BaseFragment baseFragment, boolean cancelable, String message, kotlin.coroutines.Continuation<? super FragmentProgressTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = baseFragment;
        this.cancelable = cancelable;
        this.message = message;
    }

    // Each start gets a new instance bound to the given continuation, with the same fragment, flag
    // and message.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FragmentProgressTask(this.fragment, this.cancelable, this.message, (kotlin.coroutines.Continuation) continuation);
    }

    // Creates a fresh instance and runs its body straight away, with Unit as the resumed value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FragmentProgressTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        // The dialog object is made once and kept on the fragment, so later calls reuse it.
        if (this.fragment.childFragment == null) {
            this.fragment.getClass();
            this.fragment.childFragment = new WaitDialogFragment();
        }

        BaseFragment baseFragment = this.fragment;
        // While dialogShowing is true, every further request ends here.
        if (baseFragment.dialogShowing) {
            return Unit.INSTANCE;
        }

        androidx.fragment.app.Fragment progressFragment = baseFragment.childFragment;
        Intrinsics.checkNotNull(progressFragment);
        // Showing a fragment that is already added, or still being removed, would throw, so both
        // cases return early.
        if (progressFragment.isAdded()) {
            return Unit.INSTANCE;
        }

        androidx.fragment.app.Fragment progressFragment2 = this.fragment.childFragment;
        Intrinsics.checkNotNull(progressFragment2);
        if (progressFragment2.isRemoving()) {
            return Unit.INSTANCE;
        }

        androidx.fragment.app.DialogFragment dialogFragment = this.fragment.childFragment;
        Intrinsics.checkNotNull(dialogFragment);
        // A dialog whose window is already visible is left alone.
        if ((dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing() ? (char) 1 : (char) 0) != 0) {
            return Unit.INSTANCE;
        }

        // Exceptions from showing are only logged, and dialogShowing is set afterwards either way.
        try {
            androidx.fragment.app.DialogFragment dialogFragment2 = this.fragment.childFragment;
            Intrinsics.checkNotNull(dialogFragment2);
            dialogFragment2.setCancelable(this.cancelable);

            WaitDialogFragment waitDialogFragment = this.fragment.childFragment;
            Intrinsics.checkNotNull(waitDialogFragment);
            waitDialogFragment.showWithMessage(this.fragment.getChildFragmentManager(), this.message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.fragment.dialogShowing = true;
        return Unit.INSTANCE;
    }
}
