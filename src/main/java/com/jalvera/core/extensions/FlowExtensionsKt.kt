/*
 * Adds side effects to flows of ResultWrapper: each operator runs its action only for items in one
 * state (Success, Loading, Finish or Error) and passes every item downstream unchanged, so they
 * can be chained in any order. Nothing runs until the flow is collected. mapList transforms each
 * element inside every emitted list.
 */
package com.jalvera.core.extensions

import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

inline fun <T, R> Flow<List<T>>.mapList(crossinline action: T.() -> R) : Flow<List<R>> =
	map { it.map(action) }

/**
 * The suspend action runs before the item moves downstream, so a slow action delays collection.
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

inline fun <T> Flow<ResultWrapper<T>>.withErrorHandler(
    viewModel: BaseViewModel,
    ignoredErrorCodeList: List<String>? = null
): Flow<ResultWrapper<T>> {
    // Hands each Error's throwable and the optional ignored codes to the view model's onAddError,
    // leaving other states untouched.
    return onEach { if (it is ResultWrapper.Error) viewModel.onAddError(it(), ignoredErrorCodeList) }
}
