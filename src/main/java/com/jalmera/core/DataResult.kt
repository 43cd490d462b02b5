/*
 * Holds either a success value, a numeric error code, or a throwable.
 */
package com.jalmera.core

sealed class DataResult<T> {
    class SuccessResult2<T>(val value: T) : DataResult<T>()
    class ErrorCode<T>(val code: Int) : DataResult<T>()
    class ErrorResult2<T>(val throwable: Throwable) : DataResult<T>()
}
