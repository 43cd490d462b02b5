/*
 * Resends a non-successful response's request at most MAX_RETRY_COUNT times, pointing the retry at
 * the server base URL from BaseUrlUtils, while the RUM script URL is resent unchanged. A retry
 * that succeeds calls setIgnoreDynamicUntil.
 */
package com.jalvera.arch.api.interceptor

import android.content.Context
import com.jalvera.arch.util.network.BaseUrlUtils
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class RetryRequestInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retryCount = 0
        var request: Request = chain.request()
        var response: Response = chain.proceed(request)

        // With MAX_RETRY_COUNT at 1, a first failure leads to one resend whose response is
        // returned whatever its status.
        while (!response.isSuccessful && retryCount < MAX_RETRY_COUNT) {
            retryCount++

            val baseUrl: String = BaseUrlUtils.getServerBaseUrl(context)

            val requestUrl: String = request.url.toString()
            if (!requestUrl.contains("https://i0.cdn.example/rum/cp.js")) {
                request = BaseUrlUtils.applyBaseUrl(request, baseUrl)
            }

            // Closing releases the failed response's body and connection before the chain is
            // called again.
            response.close()
            response = chain.proceed(request)

            if (response.isSuccessful) {
                // After a retry on the server URL succeeds, the dynamic client URL is ignored for a while.
                BaseUrlUtils.setIgnoreDynamicUntil(context)
            }
        }

        return response
    }

    companion object {
        private const val MAX_RETRY_COUNT = 1
    }
}
