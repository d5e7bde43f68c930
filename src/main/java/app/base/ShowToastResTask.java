/*
 * Coroutine body posted by BaseDialogFragment.showToastRes to show a toast from a string resource.
 * It cancels the toast the dialog fragment still holds, so only the newest message is on screen.
 * It then creates the new toast, stores it in the same field and shows it. The next toast request
 * and onDestroy work through that field.
 */
package app.base;

import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseDialogFragment$showToastMessage$1", f = "BaseDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowToastResTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Message string resource.
     */
    public final int messageRes;

    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseDialogFragment fragment;


    // BaseDialogFragment passes duration 0, which Toast.makeText reads as LENGTH_SHORT.
    public ShowToastResTask(BaseDialogFragment baseDialogFragment, int messageRes, int duration, kotlin.coroutines.Continuation<? super ShowToastResTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = baseDialogFragment;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    // Builds a new instance with the same fragment, resource id and duration, bound to the given
    // continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowToastResTask(this.fragment, this.messageRes, this.duration, (kotlin.coroutines.Continuation) continuation);
    }

    // Creates that instance and runs its body at once, with Unit as the resumed value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowToastResTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the toast field is touched.
        ResultKt.throwOnFailure(obj);
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }
        // requireContext throws when the dialog fragment is not attached to a context.
        this.fragment.toast = Toast.makeText(this.fragment.requireContext(), this.messageRes, this.duration);
        Toast toast = this.fragment.toast;
        Intrinsics.checkNotNull(toast);
        toast.show();
        return Unit.INSTANCE;
    }
}
