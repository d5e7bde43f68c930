package app.base;

import android.widget.Toast;

/**
 * Coroutine body that shows a toast from a string resource for the fragment.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseFragment$showToastMessage$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentToastResTask extends o9.h_2 implements t9.p_2 {
    /**
     * Message string resource.
     */
    public final int messageRes;

    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseFragment fragment;


    public FragmentToastResTask(BaseFragment baseFragment, int messageRes, int duration, m9.d_2<? super FragmentToastResTask> continuation) {
        super(continuation);
        this.fragment = baseFragment;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> continuation) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new FragmentToastResTask(this.fragment, this.messageRes, this.duration, (m9.d_2) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FragmentToastResTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        // Cancels the previous toast so a new message replaces it at once.
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }

        // Callers pass 0, the short duration; the toast is stored so the next call can cancel it.
        this.fragment.toast = Toast.makeText(this.fragment.p0(), this.messageRes, this.duration);
        Toast toast = this.fragment.toast;
        u9.i_2.c(toast);
        toast.show();
        return k9.i_2.a;
    }
}
