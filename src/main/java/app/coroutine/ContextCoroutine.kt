/*
 * Wraps a two-argument block and its receiver in a continuation that carries its own
 * CoroutineContext. The first resume calls the block with this as its continuation, the second
 * returns the block's value, and a third throws.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?,
) : ContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // The label moves on before the block is invoked, so a resume that arrives after
                // the block suspends takes the next branch.
                label = 1
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                // Resumed after the block suspended: hand back its result.
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
