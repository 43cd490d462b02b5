package com.jalvera.core.extensions

import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

inline fun <T, R> Flow<List<T>>.mapList(crossinline action: T.() -> R) : Flow<List<R>> =
	map { it.map(action) }

/**
 * Passes every emission through unchanged; action only runs as a side effect when the item is
 * Success.
 */
inline fun <T> Flow<ResultWrapper<T>>.onSuccess(crossinline action: suspend (T) -> Unit): Flow<ResultWrapper<T>> {
    return onEach { if (it is ResultWrapper.Success) action(it()) }
}

inline fun <T> Flow<ResultWrapper<T>>.onLoading(crossinline action: suspend () -> Unit): Flow<ResultWrapper<T>> {
    return onEach { if (it is ResultWrapper.Loading) action() }
}

inline fun <T> Flow<ResultWrapper<T>>.onFinish(crossinline action: suspend () -> Unit): Flow<ResultWrapper<T>> {
    return onEach { if (it is ResultWrapper.Finish) action() }
}

/**
 * The throwable from an Error item is handed to action.
 */
inline fun <T> Flow<ResultWrapper<T>>.onError(crossinline action: suspend (Throwable) -> Unit): Flow<ResultWrapper<T>> {
    return onEach { if (it is ResultWrapper.Error) action(it()) }
}

/**
 * Forwards each Error to the view model with the optional ignore list; the flow itself still emits
 * the error downstream.
 */
inline fun <T> Flow<ResultWrapper<T>>.withErrorHandler(
    viewModel: BaseViewModel,
    ignoredErrorCodeList: List<String>? = null
): Flow<ResultWrapper<T>> {
    return onEach { if (it is ResultWrapper.Error) viewModel.onAddError(it(), ignoredErrorCodeList) }
}

/** Same as [onLoading]. */
inline fun <T> Flow<ResultWrapper<T>>.onStart(crossinline action: suspend () -> Unit) = onLoading(action)

/** Same as [onLoading]. */
inline fun <T> Flow<ResultWrapper<T>>.onStartLoading(crossinline action: suspend () -> Unit) = onLoading(action)

/** Same as [onLoading]. */
inline fun <T> Flow<ResultWrapper<T>>.onStartFlow(crossinline action: suspend () -> Unit) = onLoading(action)

/** Same as [onLoading]. */
inline fun <T> Flow<ResultWrapper<T>>.onStartAction(crossinline action: suspend () -> Unit) = onLoading(action)

/** Same as [onLoading]. */
inline fun <T> Flow<ResultWrapper<T>>.doOnSubscribe(crossinline action: suspend () -> Unit) = onLoading(action)

/** Same as [onSuccess]. */
inline fun <T> Flow<ResultWrapper<T>>.onEachSuccess(crossinline action: suspend (T) -> Unit) = onSuccess(action)

/** Same as [onSuccess]. */
inline fun <T> Flow<ResultWrapper<T>>.onEachValue(crossinline action: suspend (T) -> Unit) = onSuccess(action)

/** Same as [onSuccess]. */
inline fun <T> Flow<ResultWrapper<T>>.onEachResponse(crossinline action: suspend (T) -> Unit) = onSuccess(action)

/** Same as [onSuccess]. */
inline fun <T> Flow<ResultWrapper<T>>.onEachSuspend(crossinline action: suspend (T) -> Unit) = onSuccess(action)

/** Same as [onSuccess]. */
inline fun <T> Flow<ResultWrapper<T>>.onSuccessFlow(crossinline action: suspend (T) -> Unit) = onSuccess(action)

/** Same as [onSuccess]. */
inline fun <T> Flow<ResultWrapper<T>>.onEach(crossinline action: suspend (T) -> Unit) = onSuccess(action)

/** Same as [onError]. */
inline fun <T> Flow<ResultWrapper<T>>.onErrorValue(crossinline action: suspend (Throwable) -> Unit) = onError(action)

/** Same as [onError]. */
inline fun <T> Flow<ResultWrapper<T>>.catchErrors(crossinline action: suspend (Throwable) -> Unit) = onError(action)

/** Same as [onError]. */
inline fun <T> Flow<ResultWrapper<T>>.catchError(crossinline action: suspend (Throwable) -> Unit) = onError(action)

/** Same as [onError]. */
inline fun <T> Flow<ResultWrapper<T>>.catchSuspend(crossinline action: suspend (Throwable) -> Unit) = onError(action)

/** Same as [onFinish]. */
inline fun <T> Flow<ResultWrapper<T>>.onComplete(crossinline action: suspend () -> Unit) = onFinish(action)

/** Same as [onFinish]. */
inline fun <T> Flow<ResultWrapper<T>>.onCompleted(crossinline action: suspend () -> Unit) = onFinish(action)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withErrorHandlingExcept(viewModel: BaseViewModel, ignoredErrorCodeList: List<String>?) =
    withErrorHandler(viewModel, ignoredErrorCodeList)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.handleErrorCodes(viewModel: BaseViewModel, errorCodes: List<String>?) =
    withErrorHandler(viewModel, errorCodes)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.handleErrors(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.handleResult(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.handleFlowErrors(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.catchErrors(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.bindTo(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.bindToViewModel(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.attachTo(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withViewModel(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withViewModelState(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withErrorHandling(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withErrorState(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withDefaultHandling(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withResultHandler(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withOwner(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withLoading(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.withLoadingState(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.showLoading(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.collectWithState(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.collectOn(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.collectIn(viewModel: BaseViewModel) = withErrorHandler(viewModel)

/** Same as [withErrorHandler]. */
fun <T> Flow<ResultWrapper<T>>.flowInScope(viewModel: BaseViewModel) = withErrorHandler(viewModel)
