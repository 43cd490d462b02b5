/*
 * Turns a use case's Flow of raw values into a Flow of ResultWrapper states, running the upstream
 * work on the dispatcher passed to the constructor. Subclasses supply values by overriding
 * createFlow or execute, and callers collect the states by invoking the use case with its Params.
 */
package com.jalvera.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class BaseUseCase<in P : BaseUseCase.Params, R>(private val dispatcher: CoroutineDispatcher) {

    /**
     * For a flow emitting a then b, collectors see Loading, Success(a), Success(b), Finish; if it
     * throws after a, they see Loading, Success(a), Error, Finish, because catch completes
     * normally and onCompletion sits after it.
     */
    operator fun invoke(params: P): Flow<ResultWrapper<R>> {
        return createFlow(params)
            .map { ResultWrapper.Success(it).asBase<R>() }
            .onStart { emit(ResultWrapper.Loading) }
            .catch {
                FlowCollector::class.java.simpleName.plus(" : ${it.message}")
                emit(ResultWrapper.Error(it))
            }
            .onCompletion { emit(ResultWrapper.Finish) }
            .flowOn(dispatcher)
    }

    open class Params

    /**
     * The flow of results; a use case overrides this or [execute], each of which defaults to the
     * other.
     */
    open fun createFlow(params: P): Flow<R> = execute(params)

    open fun execute(params: P): Flow<R> = createFlow(params)
}

/**
 * Widens a Success to the caller's ResultWrapper type; the generic cast is erased, so it never
 * fails at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ResultWrapper.Success<*>.asBase(): ResultWrapper<T> {
    return this as ResultWrapper<T>
}
