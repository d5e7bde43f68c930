package app.message

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The block the message screen's lifecycle scope runs for ViewClickHandler's kind 1: after the
// delay it replays the highlight of the item at index (smoothToMessage). The completion argument is
// what the compiled lambda took; the scope supplies its own.
class SmoothToMessageCoroutine(
    private val delay: Long,
    private val manager: SmoothScrollLinearLayoutManager,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.smoothToMessage(delay, index)
}
