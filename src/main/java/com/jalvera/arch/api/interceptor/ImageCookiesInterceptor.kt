/*
 * Adds a Cookie header to each request carrying the developer-chosen server location and test box
 * number, both read fresh from developer preferences and DeveloperUtil on every call. When no
 * DEV_SERVER_LOCATION is saved, the DevServer.GAYRET_TEPE location is used.
 */
package com.jalvera.arch.api.interceptor

import android.content.Context
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.DeveloperUtil
import com.jalvera.arch.util.DeveloperUtil.Companion.DevServer
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class ImageCookiesInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequestBuilder: Request.Builder = request.newBuilder()
        // The value takes the form "tbSite=<location>;testBox=<number>"; addHeader appends, so any
        // existing Cookie header is kept as a separate header.
        newRequestBuilder.addHeader(
            "Cookie",
            "tbSite=" + SharedPreferencesProvider.getDeveloperPreferences(context)
                .getString(
                    "DEV_SERVER_LOCATION",
                    DevServer.GAYRET_TEPE.location
                )
                    + ";testBox=" +
                DeveloperUtil.getTbNo(context)
        )
        return chain.proceed(
            newRequestBuilder.build()
        )
    }
}
