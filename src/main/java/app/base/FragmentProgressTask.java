package app.base;

/**
 * Coroutine body that shows the fragment's progress dialog at most once.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseFragment$showProgressBar$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentProgressTask extends o9.h_2 implements t9.p_2 {
    /**
     * Whether the dialog is cancelable or not.
     */
    public final boolean cancelable;

    public final String message;

    public final BaseFragment fragment;

    public FragmentProgressTask(BaseFragment baseFragment, boolean cancelable, String message, m9.d_2<? super FragmentProgressTask> continuation) {
        super(continuation);
        this.fragment = baseFragment;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> continuation) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new FragmentProgressTask(this.fragment, this.cancelable, this.message, (m9.d_2) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FragmentProgressTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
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
            return k9.i_2.a;
        }

        androidx.fragment.app.p_2 progressFragment = baseFragment.childFragment;
        u9.i_2.c(progressFragment);
        if (progressFragment.G()) {
            return k9.i_2.a;
        }

        androidx.fragment.app.p_2 progressFragment2 = this.fragment.childFragment;
        u9.i_2.c(progressFragment2);
        if (progressFragment2.O()) {
            return k9.i_2.a;
        }

        androidx.fragment.app.n dialogFragment = this.fragment.childFragment;
        u9.i_2.c(dialogFragment);
        if ((dialogFragment.o0 != null && dialogFragment.o0.isShowing() ? (char) 1 : (char) 0) != 0) {
            return k9.i_2.a;
        }

        try {
            androidx.fragment.app.n dialogFragment2 = this.fragment.childFragment;
            u9.i_2.c(dialogFragment2);
            // Cancelable is applied before showing so the dialog takes it.
            dialogFragment2.x0(this.cancelable);

            WaitDialogFragment waitDialogFragment = this.fragment.childFragment;
            u9.i_2.c(waitDialogFragment);
            waitDialogFragment.showWithMessage(this.fragment.z(), this.message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flag is set even if showing threw; only dismissing clears it.
        this.fragment.dialogShowing = true;
        return k9.i_2.a;
    }
}
