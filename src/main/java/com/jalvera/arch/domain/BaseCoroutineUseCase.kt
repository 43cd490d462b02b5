package com.jalvera.arch.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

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
}
