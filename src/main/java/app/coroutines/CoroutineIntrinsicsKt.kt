/*
 * Starts suspend blocks straight in the calling thread, with no dispatch, and hands back their
 * outcome either as a return value or by resuming a completion. runUndispatchedOrReturn uses a
 * ScopeCoroutine as the block's continuation and passes the result through the job's completion
 * state, so the job can wait for children or rethrow a failure. The other two functions wrap a
 * plain completion: they swap in its thread context while the block starts, and they send any
 * throw to that completion instead of the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the caller's thread; returns its result, or COROUTINE_SUSPENDED when it has to wait.
internal fun <T, R> ScopeCoroutine<T>.runUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    // The scope must be attached to its parent job before the block runs, so the parent's
    // cancellation can reach it during the block.
    initParentJob()
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw becomes a failed state and goes through makeCompletingOnce like any
        // result, so the job is still completed.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children are still active, so the caller must wait; uCont is resumed once they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        val continuation = uCont
        // With stack-trace recovery on and a uCont that carries frames, the exception is rebuilt
        // with the caller's frames before the throw.
        throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) {
            recoverFromStackFrame(exception, continuation)
        } else {
            exception
        }
    }
    return state.unboxState()
}

// Starts the block with a receiver in the caller's thread and resumes the completion unless it suspended.
internal fun <R, T> (suspend R.() -> T).runUndispatchedWithReceiver(receiver: R, completion: Continuation<T>) {
    // From here on, only the continuation this returns is resumed, never the raw completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The finally restores the previous thread-local values even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the completion itself later, so resuming here too would resume it
    // twice.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Starts the block in the caller's thread and resumes the completion unless it suspended.
internal fun <T> (suspend () -> T).runUndispatched(completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}
