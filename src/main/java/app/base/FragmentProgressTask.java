package app.base;

/**
 * Coroutine body that shows the fragment's progress dialog at most once.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseFragment$showProgressBar$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentProgressTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements t9.p_2 {
    /**
     * Whether the dialog is cancelable or not.
     */
    public final boolean cancelable;

    public final String message;

    public final BaseFragment fragment;

    public FragmentProgressTask(BaseFragment baseFragment, boolean cancelable, String message, kotlin.coroutines.Continuation<? super FragmentProgressTask> continuation) {
        super(continuation);
        this.fragment = baseFragment;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FragmentProgressTask(this.fragment, this.cancelable, this.message, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FragmentProgressTask) (Object) a((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        // The wait dialog is created on first use and reused afterward.
        if (this.fragment.childFragment == null) {
            this.fragment.getClass();
            this.fragment.childFragment = new WaitDialogFragment();
        }

        BaseFragment baseFragment = this.fragment;
        // Returns early when already shown, already added, already hiding, or its dialog window is
        // visible, so calls never stack dialogs.
        if (baseFragment.dialogShowing) {
            return kotlin.Unit.INSTANCE;
        }

        androidx.fragment.app.Fragment progressFragment = baseFragment.childFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNull(progressFragment);
        if (progressFragment.G()) {
            return kotlin.Unit.INSTANCE;
        }

        androidx.fragment.app.Fragment progressFragment2 = this.fragment.childFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNull(progressFragment2);
        if (progressFragment2.O()) {
            return kotlin.Unit.INSTANCE;
        }

        androidx.fragment.app.DialogFragment dialogFragment = this.fragment.childFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialogFragment);
        if ((dialogFragment.o0 != null && dialogFragment.o0.isShowing() ? (char) 1 : (char) 0) != 0) {
            return kotlin.Unit.INSTANCE;
        }

        try {
            androidx.fragment.app.DialogFragment dialogFragment2 = this.fragment.childFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNull(dialogFragment2);
            // Cancelable is applied before showing so the dialog takes it.
            dialogFragment2.x0(this.cancelable);

            WaitDialogFragment waitDialogFragment = this.fragment.childFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNull(waitDialogFragment);
            waitDialogFragment.showWithMessage(this.fragment.z(), this.message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flag is set even if showing threw; only dismissing clears it.
        this.fragment.dialogShowing = true;
        return kotlin.Unit.INSTANCE;
    }
}
