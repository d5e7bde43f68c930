/*
 * Coroutine body that FragmentMessage launches with launchWhenResumed. When it runs, it calls
 * beginRefresh on the fragment and finishes at once, with no suspension points. create and invoke
 * follow the Kotlin suspend-lambda contract, making a new instance bound to the same fragment each
 * time the block is started.
 */
package app.message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "zalbetor.apk.ui.messages.FragmentMessage$loadDatas$1", f = "FragmentMessage.kt", l = {}, m = "invokeSuspend")
public final class LoadDatasContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentMessage fragment;

    public LoadDatasContinuation(FragmentMessage fragment, Continuation<? super LoadDatasContinuation> dVar2) {
        super(2, (Continuation) dVar2);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> dVar2) {
        return (Continuation<Unit>) (Continuation) new LoadDatasContinuation(this.fragment, (Continuation) dVar2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDatasContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result it was resumed with is a failure, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.beginRefresh();
        return Unit.INSTANCE;
    }
}
