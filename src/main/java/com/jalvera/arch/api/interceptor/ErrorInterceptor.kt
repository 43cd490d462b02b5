/*
 * Catches any exception thrown further down the OkHttp chain and answers with a synthetic
 * response, so callers receive a Response with code 980 for SSL pinning failures and 999 for every
 * other failure. toResultException maps the exception type to an Error with code "0" and an
 * ErrorKind, logs it to FirabaseUtil, reports the original exception to Sentry, and wraps both.
 * The synthetic response carries the exception message as its HTTP message and the exception's
 * string form inside braces as its body.
 */
package com.jalvera.arch.api.interceptor

import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Error
import com.jalvera.arch.util.network.FirabaseUtil
import io.sentry.Sentry
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Singleton
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

@Singleton
class ErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only exceptions raised by proceed are caught; a real response with an HTTP error status
        // passes through unchanged.
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            val resultException = toResultException(e)
            // The failure is handed on as a synthetic response instead of being thrown
            val errorResponse: Response = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .code(if (resultException.error.kind == ErrorKind.SSL_PINNING) 980 else 999)
                .message(
                    resultException.message ?: ""
                )
                .body(
                    ("{$resultException}").toResponseBody(
                        null
                    )
                )
                .build()
            errorResponse
        }
    }

    fun toResultException(exception: Exception): ResultException {
        // Order matters: SocketTimeoutException, UnknownHostException, ConnectionShutdownException
        // and SSLPeerUnverifiedException are all IOExceptions, so they must precede the
        // IOException branch or they would map to UNDEFINED.
        val error: Error = when (exception) {
            is SocketTimeoutException ->
                Error("0", exception.localizedMessage, ErrorKind.CONNECTION)
            is UnknownHostException ->
                Error("0", exception.localizedMessage, ErrorKind.CONNECTION)
            is ConnectionShutdownException ->
                Error("0", exception.localizedMessage, ErrorKind.CONNECTION)
            is SSLPeerUnverifiedException ->
                Error("0", exception.localizedMessage, ErrorKind.SSL_PINNING)
            is IOException ->
                Error("0", exception.localizedMessage, ErrorKind.UNDEFINED)
            is IllegalStateException ->
                Error("0", exception.localizedMessage, ErrorKind.UNDEFINED)
            else -> {
                Error("0", exception.localizedMessage, ErrorKind.UNEXPECTED_RESPONSE)
            }
        }
        FirabaseUtil.logNewApiError(error)
        // Sentry receives the original exception with its stack, while Firebase receives the
        // mapped Error.
        Sentry.captureException(exception)
        return ResultException(error, exception)
    }
}
