/*
 * Forwards each request down the OkHttp chain and returns its response unchanged; when proceeding
 * throws, the cause is wrapped in a connection exception for the discarded response, and the
 * original throwable is rethrown.
 */
package com.jalvera.common.data.remote.interceptor

import com.jalvera.common.data.remote.error.SahiException
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val result = runCatching { chain.proceed(request) }
        result.exceptionOrNull()?.let { cause ->
            val error = SahiException.NetworkException.ConnectionException(cause)
            // The built response is not used; the failure is rethrown below.
            Response.Builder().request(request).protocol(Protocol.HTTP_2).code(0)
                .message(error.message ?: "").body("{$error}".toResponseBody(null)).build()
        }
        // Rethrows the original cause itself, not the wrapping ConnectionException.
        return result.getOrThrow()
    }
}
