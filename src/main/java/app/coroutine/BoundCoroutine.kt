/*
 * Runs a two-argument block with a fixed receiver as a restricted continuation. The label steps 0,
 * 1, 2: the first resume starts the block, the second returns its result, and any later resume
 * throws.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BoundCoroutine(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown here, before the block is
                // invoked.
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
