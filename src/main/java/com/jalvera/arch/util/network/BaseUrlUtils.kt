/*
 * Decides which base URL API requests go to and rewrites requests onto it. The server URL is fixed
 * outside DEV and read from developer preferences in DEV, while the client URL is whatever
 * setClientBaseUrl last stored. getBaseUrl serves the server URL until the time set by
 * setIgnoreDynamicUntil passes and the client URL afterwards. In DEV, a server URL other than the
 * default bypasses the stored client URL in both getters.
 */
package com.jalvera.arch.util.network

import android.content.Context
import android.webkit.URLUtil
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.base.ApiApplication
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Environment
import java.net.URI
import okhttp3.HttpUrl
import okhttp3.Request

object BaseUrlUtils {
    @JvmStatic
    fun getBaseUrl(context: Context): String? {
        val currentTime = System.currentTimeMillis()
        val serverBaseUrl = getServerBaseUrl(context)
        val endTime = getIgnoreDynamicUntil(context)
        val isDev = (getAppConfigProvider(context)?.getEnvironment() == Environment.DEV)
        if (isDev && serverBaseUrl != "https://api.marketplace.example/marketplace-ral/rest") {
            return serverBaseUrl
        }
        // A stored ignore time of 0, the default, is already past, so the client URL is used until
        // setIgnoreDynamicUntil runs; set at t=1000 with the default duration, the server URL is
        // returned until t=301000.
        return if (currentTime > endTime) getClientBaseUrl(context) else serverBaseUrl
    }

    @JvmStatic
    fun getClientBaseUrl(context: Context): String? {
        val serverUrl = getServerBaseUrl(context)
        val preferences =
            context.getSharedPreferences("base_url_preferences", Context.MODE_PRIVATE)
        val isDev = (getAppConfigProvider(context)?.getEnvironment() == Environment.DEV)
        if (isDev && serverUrl != "https://api.marketplace.example/marketplace-ral/rest") {
            return serverUrl
        }
        // Falls back to the server URL when no client URL has been stored yet.
        return preferences.getString("client_base_url", serverUrl)
    }

    @JvmStatic
    fun getIgnoreDynamicUntil(context: Context): Long {
        val preferences =
            context.getSharedPreferences("base_url_preferences", Context.MODE_PRIVATE)
        return preferences.getLong("ignore_dynamic_base_url_time", 0)
    }

    @JvmStatic
    fun getServerBaseUrl(context: Context): String {
        val isDev = getAppConfigProvider(context)?.getEnvironment() == Environment.DEV
        if (isDev) {
            val url =
                SharedPreferencesProvider.getDeveloperPreferences(context)
                    .getString("DEV_SERVER_URL", "https://api.marketplace.example/marketplace-ral/rest")
            return url ?: ""
        }
        return "https://api.marketplace.example/marketplace-ral/rest"
    }

    @JvmStatic
    fun hasBaseUrlChanged(context: Context): Boolean {
        val serverUrl = getServerBaseUrl(context)
        val clientUrl = getClientBaseUrl(context)
        // In DEV with a custom server URL both sides come from the server URL, so this is false.
        return serverUrl != clientUrl
    }

    @JvmStatic
    fun applyBaseUrl(request: Request, newBaseUrl: String?): Request {
        if (!URLUtil.isValidUrl(newBaseUrl)) return request
        val newUri = URI(newBaseUrl)
        // URI reports -1 when the URL names no port, so the scheme's default (443 for https, 80
        // for http) is used instead.
        val newPort = if (newUri.port != -1) newUri.port else HttpUrl.defaultPort(newUri.scheme)
        // Only scheme, host and port come from the new URL; the request keeps its own path, so any
        // path in newBaseUrl is dropped.
        val newUrl = request.url.newBuilder()
            .host(newUri.host)
            .scheme(newUri.scheme)
            .encodedPath(request.url.encodedPath)
            .port(newPort)
            .build()
        return request.newBuilder()
            .url(newUrl)
            .build()
    }

    @JvmStatic
    fun setClientBaseUrl(context: Context, clientBaseUrl: String?) {
        // Empty input is ignored, so the stored client URL can be replaced here but not cleared.
        if (ValidationUtilities.isEmpty(clientBaseUrl)) {
            return
        }
        val preferences =
            context.getSharedPreferences("base_url_preferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("client_base_url", clientBaseUrl)
        editor.apply()
    }

    @JvmStatic
    @JvmOverloads
    fun setIgnoreDynamicUntil(context: Context, durationMillis: Long = 5 * 60 * 1000) {
        val endTime = System.currentTimeMillis() + durationMillis
        val preferences =
            context.getSharedPreferences("base_url_preferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putLong("ignore_dynamic_base_url_time", endTime)
        editor.apply()
    }

    private fun getAppConfigProvider(context: Context): AppConfigProvider? {
        // Returns null when the application is not an ApiApplication, which makes every isDev
        // check false and selects the non-DEV paths.
        return (context.applicationContext as? ApiApplication)?.configProvider
    }
}
