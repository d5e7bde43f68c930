/*
 * Coroutine body that shows a toast from a string resource for a BaseFragment. It cancels the
 * toast the fragment currently holds, so only the latest message stays on screen. It then stores
 * the new toast in that same field before showing it, which lets the next call cancel this one.
 */
package app.base;

import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.BaseFragment$showToastMessage$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentToastResTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Message string resource.
     */
    public final int messageRes;

    /**
     * Toast duration.
     */
    public final int duration;
    public final BaseFragment fragment;


    // The duration goes straight to Toast.makeText, where 0 is LENGTH_SHORT and 1 is LENGTH_LONG.
    public FragmentToastResTask(BaseFragment baseFragment, int messageRes, int duration, kotlin.coroutines.Continuation<? super FragmentToastResTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = baseFragment;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    // Builds a copy with the same fragment, resource and duration for the given continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FragmentToastResTask(this.fragment, this.messageRes, this.duration, (kotlin.coroutines.Continuation) continuation);
    }

    // Runs a fresh copy at once, with Unit as the resumed value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FragmentToastResTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        if (this.fragment.toast != null) {
            this.fragment.toast.cancel();
        }

        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        this.fragment.toast = Toast.makeText(this.fragment.requireContext(), this.messageRes, this.duration);
        Toast toast = this.fragment.toast;
        Intrinsics.checkNotNull(toast);
        toast.show();
        return Unit.INSTANCE;
    }
}
