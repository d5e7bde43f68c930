/*
 * Throws an exception from a suspend function only after a real suspension, so the caller resumes
 * with the error through its own dispatcher.
 */
package app.network

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends and resumes with the exception from a task dispatched on Dispatchers.Default.
suspend fun suspendAndThrow(throwable: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(throwable) })
        // Returning COROUTINE_SUSPENDED marks the call suspended; intercepted() routes the resume
        // through the caller's dispatcher.
        COROUTINE_SUSPENDED
    }
}
