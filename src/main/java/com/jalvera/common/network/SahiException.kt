/*
 * Groups the network layer's failures into one sealed hierarchy, so callers can match on API
 * rejections, connection or empty-body problems and undefined errors without an open-ended else
 * branch.
 */
package com.jalvera.common.network

import com.jalvera.common.network.model.SahiResponseError

sealed class SahiException(message: String? = null) : Exception(message) {

    /**
     * API'den gelen başarısız cevap (success: false)
     */
    data class ApiException(
        val errorCode: String?,
        val error: SahiResponseError?,
    ) : SahiException(error?.message)

    /**
     * Ağ ve bağlantı problemleri
     */
    sealed class NetworkException : SahiException() {
        data class ConnectionException(val throwable: Throwable? = null) : NetworkException()
        /**
         * A single shared instance; the response converter throws it when a body reports zero
         * content length.
         */
        data object NoContentException : NetworkException()
    }

    /**
     * Tanımlanmamış hatalar
     */
    data class UnDefinedException(override val message: String?) : SahiException(message)
}
