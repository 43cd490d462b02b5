package com.jalvera.arch.api.interceptor

import android.content.Context
import com.jalvera.arch.util.network.BaseUrlUtils
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ClientBaseUrlResponseInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // The header is read from the response, so the saved client base URL follows the latest
        // server reply; a missing header passes null to setClientBaseUrl.
        val response = chain.proceed(chain.request())

        BaseUrlUtils.setClientBaseUrl(context, response.header("x-client-base-url"))
        return response
    }
}
