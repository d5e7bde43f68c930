package app.base;

import android.widget.Toast;

/**
 * Coroutine body that shows a toast from a string resource for the dialog fragment.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseDialogFragment$showToastMessage$1", f = "BaseDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowToastResTask extends o9.h_2 implements t9.p_2 {
    /**
     * Message string resource.
     */
    public final int messageRes;

    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseDialogFragment fragment;


    public ShowToastResTask(BaseDialogFragment baseDialogFragment, int messageRes, int duration, m9.d_2<? super ShowToastResTask> continuation) {
        super(continuation);
        this.fragment = baseDialogFragment;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> continuation) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new ShowToastResTask(this.fragment, this.messageRes, this.duration, (m9.d_2) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ShowToastResTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        // Cancels any previous toast first so messages replace each other instead of queuing.
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }
        // Duration 0 from callers is the platform's short length; the new toast is kept so the
        // next call or teardown can cancel it.
        this.fragment.toast = Toast.makeText(this.fragment.p0(), this.messageRes, this.duration);
        Toast toast = this.fragment.toast;
        u9.i_2.c(toast);
        toast.show();
        return k9.i_2.a;
    }
}
