/*
 * A sealed result type that a data call emits: a Success carrying optional data, an Error wrapping
 * a ResultException, or the single Loading state. Because the class is sealed, when blocks such as
 * toString can match it exhaustively without an else branch.
 */
package com.jalvera.arch.data

import com.jalvera.arch.api.ResultException

public sealed class Result<out T> {

    public data class Success<out T : Any>(val data: T?) : Result<T>()

    public data class Error(val exception: ResultException) : Result<Nothing>() {
        /**
         * The fully qualified name is needed because, inside this class, Error would refer to
         * Result.Error itself.
         */
        public constructor(title: String?, message: String?) : this(
            ResultException(
                com.jalvera.arch.data.Error(
                    message,
                    title,
                    null
                )
            )
        )

        /**
         * Any throwable becomes an Error. The kind name is taken only when the throwable is a
         * ResultException, and is null otherwise.
         */
        public constructor(throwable: Throwable) : this(
            throwable.localizedMessage,
            (throwable as? ResultException)?.error?.kind?.name
        )
    }

    public object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
