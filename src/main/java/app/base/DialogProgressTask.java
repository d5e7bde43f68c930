package app.base;

/**
 * Coroutine body that shows the dialog fragment's progress dialog at most once.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseDialogFragment$showProgressBar$1", f = "BaseDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DialogProgressTask extends o9.h_2 implements t9.p_2 {
    /**
     * Whether the dialog is cancelable or not.
     */
    public final boolean cancelable;

    public final String message;

    public final BaseDialogFragment fragment;

    // The continuation may be null when the task is built directly for launching.
    public DialogProgressTask(BaseDialogFragment baseDialogFragment, boolean cancelable, String message, m9.d_2<? super DialogProgressTask> continuation) {
        super(continuation);
        this.fragment = baseDialogFragment;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> continuation) {
        // Copies the task with the same arguments for each new continuation.
        return (m9.d_2<k9.i_2>) (m9.d_2) new DialogProgressTask(this.fragment, this.cancelable, this.message, (m9.d_2) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((DialogProgressTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        // The wait dialog is created lazily on first use and then reused.
        if (this.fragment.progressDialog == null) {
            this.fragment.getClass();
            this.fragment.progressDialog = new WaitDialogFragment();
        }
        BaseDialogFragment baseDialogFragment = this.fragment;
        // Returns early when already shown, already added, already hiding, or its dialog window is
        // visible, so repeated calls never stack dialogs.
        if (baseDialogFragment.progressShown) {
            return k9.i_2.a;
        }
        androidx.fragment.app.p_2 progressFragment = baseDialogFragment.progressDialog;
        u9.i_2.c(progressFragment);
        if (progressFragment.G()) {
            return k9.i_2.a;
        }
        androidx.fragment.app.p_2 progressFragment2 = this.fragment.progressDialog;
        u9.i_2.c(progressFragment2);
        if (progressFragment2.O()) {
            return k9.i_2.a;
        }
        androidx.fragment.app.n dialogFragment = this.fragment.progressDialog;
        u9.i_2.c(dialogFragment);
        if ((dialogFragment.o0 != null && dialogFragment.o0.isShowing() ? (char) 1 : (char) 0) != 0) {
            return k9.i_2.a;
        }
        try {
            androidx.fragment.app.n dialogFragment2 = this.fragment.progressDialog;
            u9.i_2.c(dialogFragment2);
            // Cancelable must be set before showing so the dialog takes it.
            dialogFragment2.x0(this.cancelable);

            WaitDialogFragment waitDialogFragment = this.fragment.progressDialog;
            u9.i_2.c(waitDialogFragment);
            waitDialogFragment.showWithMessage(this.fragment.z(), this.message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marked shown even if showing threw, so later calls skip until dismissProgress clears the
        // flag.
        this.fragment.progressShown = true;
        return k9.i_2.a;
    }
}
