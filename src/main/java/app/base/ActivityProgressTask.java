package app.base;

import android.app.Dialog;

/**
 * Coroutine body that shows the activity's wait dialog, reusing one WaitDialogFragment per
 * activity.
 */
@o9.e_2(c = "com.zalroro.baselibrary.base.BaseActivity$showProgressBar$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityProgressTask extends o9.h_2 implements t9.p_2 {
    public final BaseActivity activity;
    public final boolean indeterminate;
    public final String tag;

    public ActivityProgressTask(BaseActivity baseActivity, boolean indeterminate, String tag, m9.d_2<? super ActivityProgressTask> continuation) {
        super(continuation);
        this.activity = baseActivity;
        this.indeterminate = indeterminate;
        this.tag = tag;
    }

    @Override
    public final m9.d_2<k9.i_2> a(Object obj, m9.d_2<?> completion) {
        return (m9.d_2<k9.i_2>) (m9.d_2) new ActivityProgressTask(this.activity, this.indeterminate, this.tag, (m9.d_2) completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ActivityProgressTask) (Object) a((ca.w_2) scope, (m9.d_2) continuation)).m(k9.i_2.a);
    }

    @Override
    public final Object m(Object obj) {
        androidx.activity.l_2.T(obj);
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = new WaitDialogFragment();
        }
        // Each early return leaves progressShown unchanged and shows nothing.
        if (this.activity.progressShown) {
            return k9.i_2.a;
        }
        androidx.fragment.app.p_2 addedCheck = this.activity.progressDialog;
        u9.i_2.c(addedCheck);
        if (addedCheck.G()) {
            return k9.i_2.a;
        }
        androidx.fragment.app.p_2 removingCheck = this.activity.progressDialog;
        u9.i_2.c(removingCheck);
        if (removingCheck.O()) {
            return k9.i_2.a;
        }
        androidx.fragment.app.n dialogFragment = this.activity.progressDialog;
        u9.i_2.c(dialogFragment);
        Dialog dialog = dialogFragment.o0;
        // A dialog that is already showing is not shown a second time.
        if (dialog != null && dialog.isShowing()) {
            return k9.i_2.a;
        }
        // An exception while showing is only printed. progressShown is still set to true
        // afterwards, so later calls return early until something clears it.
        try {
            androidx.fragment.app.n dialogFragment2 = this.activity.progressDialog;
            u9.i_2.c(dialogFragment2);
            dialogFragment2.x0(this.indeterminate);
            WaitDialogFragment waitDialogFragment = this.activity.progressDialog;
            u9.i_2.c(waitDialogFragment);
            androidx.fragment.app.h0_2 fragmentManager = this.activity.f0();
            u9.i_2.e(fragmentManager, "supportFragmentManager");
            waitDialogFragment.showWithMessage(fragmentManager, this.tag, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        this.activity.progressShown = true;
        return k9.i_2.a;
    }
}
