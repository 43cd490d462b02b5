/*
 * Rewrites each request onto the base URL stored by BaseUrlUtils, except for the RUM script and
 * the updater path, then applies per-request timeouts read from headers. The chain's timeouts
 * start from the client's configured values, and a CONNECT_TIMEOUT, READ_TIMEOUT or WRITE_TIMEOUT
 * header overrides the matching one for this call only.
 */
package com.jalvera.arch.api.interceptor

import android.content.Context
import com.jalvera.arch.util.network.BaseUrlUtils
import com.jalvera.common.bridge.AppConfigProvider
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HostSelectionInterceptor(
    private val context: Context,
    private val appConfig: AppConfigProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val baseUrl = BaseUrlUtils.getBaseUrl(context)
        val requestUrl = request.url.toString()
        // Matching is by substring, so any URL containing the script address or the updater path
        // keeps its original host.
        if (!requestUrl.contains("https://i0.cdn.example/rum/cp.js") &&
            !requestUrl.contains(appConfig.getUpdaterConfig().getPath())) {
            request = BaseUrlUtils.applyBaseUrl(request, baseUrl)
        }

        var connectTimeout: Int = chain.connectTimeoutMillis()
        var readTimeout: Int = chain.readTimeoutMillis()
        var writeTimeout: Int = chain.writeTimeoutMillis()

        // Per-request timeouts in milliseconds may be passed as headers
        val newConnectTimeout: String? = request.header("CONNECT_TIMEOUT")
        val newReadTimeout: String? = request.header("READ_TIMEOUT")
        val newWriteTimeout: String? = request.header("WRITE_TIMEOUT")

        // Example: a READ_TIMEOUT of "30000" gives a 30 second read timeout, and a blank or absent
        // header keeps the chain's value; a non-numeric value makes toInt throw
        // NumberFormatException.
        if (!newConnectTimeout.isNullOrBlank()) {
            connectTimeout = newConnectTimeout.toInt()
        }
        if (!newReadTimeout.isNullOrBlank()) {
            readTimeout = newReadTimeout.toInt()
        }
        if (!newWriteTimeout.isNullOrBlank()) {
            writeTimeout = newWriteTimeout.toInt()
        }

        // The with* calls return a chain used for this proceed only; the timeout headers
        // themselves stay on the request.
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }
}
