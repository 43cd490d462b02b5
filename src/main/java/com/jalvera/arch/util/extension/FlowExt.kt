package com.jalvera.arch.util.extension

import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/*
 * Flows of the data and domain layers. A data source turns one suspending service call into a
 * cold flow of its value; a use case turns that into a flow of Result (Loading, then Success or
 * Error); a view model reacts to each state with the on* operators below.
 */

/** A cold flow that runs the call when collected and emits its value; failures reach the collector. */
fun <T> suspendFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

fun <T> suspendToFlow(block: suspend () -> T): Flow<T> = suspendFlow(block)

fun <T> apiFlow(block: suspend () -> T): Flow<T> = suspendFlow(block)

fun <T> toFlow(block: suspend () -> T): Flow<T> = suspendFlow(block)

fun <T> networkFlow(block: suspend () -> T): Flow<T> = suspendFlow(block)

fun <T> flowOfCall(block: suspend () -> T): Flow<T> = suspendFlow(block)

fun <T> flowFromSuspend(block: suspend () -> T): Flow<T> = suspendFlow(block)

/** Loading first, then Success with each value; a failure becomes an Error and ends the flow. */
fun <T : Any> Flow<T?>.asResultFlow(): Flow<Result<T>> =
    map<T?, Result<T>> { Result.Success(it) }
        .onStart { emit(Result.Loading) }
        .catch { emit(Result.Error(it.toResultException())) }

fun Throwable.toResultException(): ResultException =
    this as? ResultException ?: ResultException(
        com.jalvera.arch.data.Error(null, localizedMessage, null),
        this as? Exception
    )

// ---- mapping ----

/** Maps the data of a Success; Error and Loading pass through. */
@JvmName("mapResultOfResult")
fun <T : Any, R : Any> Result<T>.mapResult(transform: (T) -> R?): Result<R> = when (this) {
    is Result.Success -> Result.Success(data?.let(transform))
    is Result.Error -> this
    Result.Loading -> Result.Loading
}

/** Wraps a plain value in a Success after mapping it; null stays a Success without data. */
fun <T : Any, R : Any> T?.mapResult(transform: (T) -> R?): Result<R> = Result.Success(this?.let(transform))

fun <T : Any, R : Any> Result<T>.mapSuccessData(transform: (T) -> R?): Result<R> = mapResult(transform)

fun <T : Any, R : Any> Result<T>.mapSuccess(transform: (T) -> R?): Result<R> = mapResult(transform)

// ---- reacting to states ----

/** Runs the action with the data of each Success that has data. */
fun <T : Any> Flow<Result<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Result<T>> = onEach { result ->
    if (result is Result.Success) result.data?.let { action(it) }
}

fun <T : Any> Flow<Result<T>>.onEachSuccess(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.onEachValue(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.onEachSuspend(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.onSuccessResult(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.onResult(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.flowOnSuccess(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.doOnSuccess(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

fun <T : Any> Flow<Result<T>>.onEach(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

/** Runs the action with the data of each Success once the flow is collected. */
fun <T : Any> Flow<Result<T>>.collectSuccess(action: suspend (T) -> Unit): Flow<Result<T>> = onSuccess(action)

/** Runs the action with the exception of each Error. */
fun <T : Any> Flow<Result<T>>.onError(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onEach { result ->
    if (result is Result.Error) action(result.exception)
}

fun <T : Any> Flow<Result<T>>.onErrorResult(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.onEachFailure(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.onFailure(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.flowOnError(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.doOnError(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.catchError(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.catchErrors(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.catchResult(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

fun <T : Any> Flow<Result<T>>.catchResultException(action: suspend (ResultException) -> Unit): Flow<Result<T>> = onError(action)

@JvmName("catchResultExceptionOf")
fun <T : Any> catchResultException(flow: Flow<Result<T>>, action: suspend (ResultException) -> Unit): Flow<Result<T>> =
    flow.onError(action)

/** Runs the action on each Loading. */
fun <T : Any> Flow<Result<T>>.onLoading(action: suspend () -> Unit): Flow<Result<T>> = onEach { result ->
    if (result is Result.Loading) action()
}

fun <T : Any> Flow<Result<T>>.onStart(action: suspend () -> Unit): Flow<Result<T>> = onLoading(action)

fun <T : Any> Flow<Result<T>>.onStartLoading(action: suspend () -> Unit): Flow<Result<T>> = onLoading(action)

fun <T : Any> Flow<Result<T>>.withLoading(action: suspend () -> Unit): Flow<Result<T>> = onLoading(action)

fun <T : Any> Flow<Result<T>>.flowOnStart(action: suspend () -> Unit): Flow<Result<T>> = onLoading(action)

fun <T : Any> Flow<Result<T>>.doOnStart(action: suspend () -> Unit): Flow<Result<T>> = onLoading(action)

/** Runs the action when the flow ends, normally or not. */
fun <T> Flow<T>.onCompletionAction(action: suspend () -> Unit): Flow<T> = onCompletion { action() }

/** Runs the action a moment after each value, so the screen can show the result first. */
fun <T> Flow<T>.flowWithDelay(delayMillis: Long = 500L, action: suspend () -> Unit): Flow<T> = onEach {
    delay(delayMillis)
    action()
}
