/*
 * Sealed hierarchy of remote failures: an undefined error, an API error whose message is the error
 * body's message, and message-less network failures for no content or a failed connection.
 */
package com.jalvera.common.data.remote.error

import com.jalvera.common.data.remote.model.SahiResponseError

sealed class SahiException(message: String? = null) : Throwable(message) {

    data class UnDefinedException(override val message: String?) : SahiException(message)

    data class ApiException(val errorCode: String?, val error: SahiResponseError?) :
        SahiException(error?.message)

    sealed class NetworkException : SahiException() {
        object NoContentException : NetworkException()
        data class ConnectionException(val throwable: Throwable? = null) : NetworkException()
    }
}
