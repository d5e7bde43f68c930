package app.base;

import android.widget.Toast;

@o9.e_2(c = "com.zalroro.baselibrary.base.BaseActivity$showToastMessage$2", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityToastTextTask extends o9.h_2 implements t9.p_2 {
    public final BaseActivity activity;
    public final CharSequence text;
    public final int duration;

    public ActivityToastTextTask(BaseActivity baseActivity, CharSequence charSequence, int duration, m9.d_2<? super ActivityToastTextTask> continuation) {
        super(continuation);
        this.activity = baseActivity;
        this.text = charSequence;
        this.duration = duration;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> completion) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new ActivityToastTextTask(this.activity, this.text, this.duration, (m9.d_2) completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ActivityToastTextTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    // Cancels the previous toast before creating the next, so a new message replaces the old one.
    // Takes literal text instead of a resource id.
    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        Toast toast = this.activity.toast;
        if (toast != null) {
            toast.cancel();
        }
        this.activity.toast = Toast.makeText(this.activity, this.text, this.duration);
        Toast shown = this.activity.toast;
        u9.i_2.c(shown);
        shown.show();
        return k9.i_2.a;
    }
}
