package com.jalvera.arch.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.arch.util.extension.toResultException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

abstract class BaseCoroutineUseCase {

    /**
     * Field injection; calling flowOnDispatcher before injection throws
     * UninitializedPropertyAccessException. Only upstream operators move threads.
     */
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    /**
     * Runs the upstream flow on the injected dispatcher.
     */
    fun <T> Flow<T>.flowOnDispatcher(): Flow<T> = flowOn(dispatcher)

    @JvmName("flowOnDispatcherOf")
    fun <T> flowOnDispatcher(flow: Flow<T>): Flow<T> = flow.flowOn(dispatcher)


    /**
     * The flow as the use case hands it to a view model: Loading, then a Success per value or an
     * Error for a failure, with the work on the injected dispatcher.
     */
    fun <T : Any> Flow<T?>.mapIt(): Flow<Result<T>> = asResultFlow().flowOn(dispatcher)

    fun <T : Any> wrapFlow(flow: Flow<T?>): Flow<Result<T>> = flow.mapIt()

    fun <T : Any> launchFlowRequest(flow: Flow<T?>): Flow<Result<T>> = flow.mapIt()

    /** For flows that already carry Results: Loading first, failures as Error, on the dispatcher. */
    fun <T : Any> Flow<Result<T>>.asUseCaseFlow(): Flow<Result<T>> =
        onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(it.toResultException())) }
            .flowOn(dispatcher)
}
