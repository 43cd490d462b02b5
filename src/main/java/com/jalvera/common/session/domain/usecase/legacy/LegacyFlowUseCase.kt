/*
 * Base for use cases that wrap a flow built by a subclass. It emits Loading before any upstream
 * value and turns an upstream exception into an Error emission, with the work running on the given
 * dispatcher.
 */
package com.jalvera.common.session.domain.usecase.legacy

import com.jalvera.core.domain.usecase.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

@Deprecated("")
abstract class LegacyFlowUseCase<P : LegacyFlowUseCase.Params, R>(
    private val dispatcher: CoroutineDispatcher,
) {

    protected abstract fun buildFlow(params: P): Flow<ResultWrapper<R>>

    /**
     * flowOn changes the context of every operator above it, so buildFlow's flow, onStart and
     * catch all run on dispatcher.
     */
    operator fun invoke(params: P): Flow<ResultWrapper<R>> = buildFlow(params)
        .onStart {
            emit(ResultWrapper.Loading)
        }
        .catch {
            FlowCollector::class.java.simpleName
            it.message
            emit(ResultWrapper.Error(it))
        }
        .flowOn(dispatcher)

    open class Params
}
