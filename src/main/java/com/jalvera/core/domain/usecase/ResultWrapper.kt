/*
 * States a BaseUseCase flow emits: Loading first, then a Success per value or an Error, and Finish
 * at the end.
 */
package com.jalvera.core.domain.usecase

sealed class ResultWrapper<out T> {
    data class Success<T>(val data: T) : ResultWrapper<T>() {
        operator fun invoke(): T = data
    }

    data class Error(val throwable: Throwable) : ResultWrapper<Nothing>() {
        operator fun invoke(): Throwable = throwable
    }

    data object Finish : ResultWrapper<Nothing>()

    data object Loading : ResultWrapper<Nothing>()
}
