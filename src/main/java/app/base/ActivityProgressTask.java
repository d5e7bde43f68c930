/*
 * Runs on a coroutine to show the activity's shared wait dialog at most once, reading and writing
 * the activity's progressDialog and progressShown fields. The dialog fragment is created on first
 * use and reused afterwards. The run ends without showing anything when the activity already
 * records the dialog as shown, or when the fragment is added, being removed, or already has a
 * visible dialog. Otherwise the dialog's cancelable flag is set and it is shown through the
 * support fragment manager. progressShown is then set to true.
 */
package app.base;

import android.app.Dialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseActivity$showProgressBar$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityProgressTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseActivity activity;
    // Passed straight to setCancelable, so true lets the user dismiss the dialog; it sets no
    // progress mode.
    public final boolean indeterminate;
    // Passed as the second argument of showWithMessage, next to the support fragment manager.
    public final String tag;

    public ActivityProgressTask(BaseActivity baseActivity, boolean indeterminate, String tag, kotlin.coroutines.Continuation<? super ActivityProgressTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = baseActivity;
        this.indeterminate = indeterminate;
        this.tag = tag;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a fresh instance carrying the same activity, flag and tag; the receiver
        // argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ActivityProgressTask(this.activity, this.indeterminate, this.tag, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this run and executes its body right away with Unit as the
        // resume value.
        return ((ActivityProgressTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any dialog state is
        // touched.
        ResultKt.throwOnFailure(obj);
        // The fragment is created only once and kept on the activity, so later calls test and show
        // the same instance.
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = new WaitDialogFragment();
        }
        // Each of the guards below returns before progressShown is written, so a skipped run
        // leaves the activity's state unchanged.
        if (this.activity.progressShown) {
            return Unit.INSTANCE;
        }
        androidx.fragment.app.Fragment addedCheck = this.activity.progressDialog;
        Intrinsics.checkNotNull(addedCheck);
        if (addedCheck.isAdded()) {
            return Unit.INSTANCE;
        }
        androidx.fragment.app.Fragment removingCheck = this.activity.progressDialog;
        Intrinsics.checkNotNull(removingCheck);
        if (removingCheck.isRemoving()) {
            return Unit.INSTANCE;
        }
        androidx.fragment.app.DialogFragment dialogFragment = this.activity.progressDialog;
        Intrinsics.checkNotNull(dialogFragment);
        Dialog dialog = dialogFragment.getDialog();
        if (dialog != null && dialog.isShowing()) {
            return Unit.INSTANCE;
        }
        // Errors from configuring or showing the dialog are printed and not rethrown.
        try {
            androidx.fragment.app.DialogFragment dialogFragment2 = this.activity.progressDialog;
            Intrinsics.checkNotNull(dialogFragment2);
            dialogFragment2.setCancelable(this.indeterminate);
            WaitDialogFragment waitDialogFragment = this.activity.progressDialog;
            Intrinsics.checkNotNull(waitDialogFragment);
            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            waitDialogFragment.showWithMessage(fragmentManager, this.tag, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Set after the try block, so the flag becomes true even when showing threw.
        this.activity.progressShown = true;
        return Unit.INSTANCE;
    }
}
