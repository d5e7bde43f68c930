/*
 * Handles the register call's success on the apply screen: a toast, then a coroutine that closes
 * the screen after a delay.
 */
package login;

import androidx.lifecycle.LifecycleOwnerKt;

import app.login.apply.HandleSuccessFinishCoroutineKt;
import app.observer.ResultCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import zalbetor.apk.ui.login.ActivityApply;

/**
 * Completion of account/Register: the applicant is told the form went out and the screen closes
 * one second later. A failure has been shown by the commit button's ViewStateTransformer already.
 */
public final class ApplyResultListener extends ResultCallback {
    public final ActivityApply activity;

    public ApplyResultListener(ActivityApply activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.showToastText("申请已提交");
        // Launched in the activity's lifecycleScope, so leaving the screen cancels the pending
        // close; EmptyCoroutineContext adds nothing to that scope's context, and DEFAULT start
        // schedules the coroutine at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> HandleSuccessFinishCoroutineKt.finishAfterDelay(activity, continuation));
    }
}
