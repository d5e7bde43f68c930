/*
 * Coroutine body posted by BaseDialogFragment.showToastText to show a toast with given text. The
 * previous toast held by the dialog fragment is cancelled first, so a new message replaces it
 * instead of waiting behind it. The new toast is kept in the same field, so the next request can
 * cancel it and onDestroy can drop it.
 */
package app.base;

import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseDialogFragment$showToastMessage$2", f = "BaseDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowToastTextTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Message text.
     */
    public final CharSequence message;
    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseDialogFragment fragment;


    // BaseDialogFragment passes duration 0, which Toast.makeText reads as LENGTH_SHORT.
    public ShowToastTextTask(BaseDialogFragment baseDialogFragment, CharSequence message, int duration, kotlin.coroutines.Continuation<? super ShowToastTextTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = baseDialogFragment;
        this.message = message;
        this.duration = duration;
    }

    // Builds a new instance with the same fragment, text and duration, bound to the given
    // continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowToastTextTask(this.fragment, this.message, this.duration, (kotlin.coroutines.Continuation) continuation);
    }

    // Creates that instance and runs its body straight away, with Unit as the resumed value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowToastTextTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any toast work.
        ResultKt.throwOnFailure(obj);
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }
        // requireContext throws when the dialog fragment is not attached to a context.
        this.fragment.toast = Toast.makeText(this.fragment.requireContext(), this.message, this.duration);
        Toast toast = this.fragment.toast;
        Intrinsics.checkNotNull(toast);
        toast.show();
        return Unit.INSTANCE;
    }
}
