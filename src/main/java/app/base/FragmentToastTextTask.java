package app.base;

import android.widget.Toast;

/**
 * Coroutine body that shows a text toast for the fragment.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseFragment$showToastMessage$2", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentToastTextTask extends o9.h_2 implements t9.p_2 {
    /**
     * Message text.
     */
    public final CharSequence message;
    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseFragment fragment;


    public FragmentToastTextTask(BaseFragment baseFragment, CharSequence message, int duration, m9.d_2<? super FragmentToastTextTask> continuation) {
        super(continuation);
        this.fragment = baseFragment;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> continuation) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new FragmentToastTextTask(this.fragment, this.message, this.duration, (m9.d_2) continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FragmentToastTextTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        // Cancels the previous toast so only the newest message stays on screen.
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }
        // Stored so later calls can cancel it; callers pass 0 for a short toast.
        this.fragment.toast = Toast.makeText(this.fragment.p0(), this.message, this.duration);
        Toast toast = this.fragment.toast;
        u9.i_2.c(toast);
        toast.show();
        return k9.i_2.a;
    }
}
