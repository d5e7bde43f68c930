package app.base;

import android.widget.Toast;

/**
 * Coroutine body that shows a text toast for the dialog fragment.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseDialogFragment$showToastMessage$2", f = "BaseDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowToastTextTask extends o9.h_2 implements t9.p_2 {
    /**
     * Message text.
     */
    public final CharSequence message;
    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseDialogFragment fragment;


    public ShowToastTextTask(BaseDialogFragment baseDialogFragment, CharSequence message, int duration, m9.d_2<? super ShowToastTextTask> continuation) {
        super(continuation);
        this.fragment = baseDialogFragment;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> continuation) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new ShowToastTextTask(this.fragment, this.message, this.duration, (m9.d_2) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ShowToastTextTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        // Cancels any previous toast first so only the newest message stays visible.
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }
        // Keeps the toast so the next call can cancel it; callers pass 0 for a short toast.
        this.fragment.toast = Toast.makeText(this.fragment.p0(), this.message, this.duration);
        Toast toast = this.fragment.toast;
        u9.i_2.c(toast);
        toast.show();
        return k9.i_2.a;
    }
}
