/*
 * Adds the common request headers to an OkHttp Request.Builder that the caller supplies and builds
 * afterwards. Content type, API key, timestamp, device id and language go on every call. The token
 * and cookie headers are added only when isAuthenticated holds, and the optional headers only when
 * their source value is non-null. isAuthenticated reads the session through sessionManager, which
 * is assigned after construction rather than passed in.
 */
package com.jalvera.arch.api

import android.content.Context
import com.google.common.base.Strings
import com.jalvera.api.DevicePreferences
import com.jalvera.api.UserPreferences
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.edr.EdrManager
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.common.bridge.AppConfigProvider
import javax.inject.Singleton
import okhttp3.Request

@Singleton
open class ClientHeader(
    private val mContext: Context,
    private val userPreferences: UserPreferences,
    private val devicePreferences: DevicePreferences,
    private val oneTrustManager: OneTrustManager,
    private val appConfig: AppConfigProvider
) {
    /**
     * Not set by the constructor; it must be assigned before isAuthenticated or addHeaders runs,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager
    /**
     * clientProfile, advertisingId and deviceDescriptorId are mutable and are read on each
     * addHeaders call, so a change applies to the next request built; a null value leaves its
     * header out.
     */
    var clientProfile: String? = null
    var advertisingId: String? = null
    var deviceDescriptorId: String? = null

    /**
     * Uses addHeader, which appends rather than replaces, so calling this twice on the same
     * builder sends every header twice.
     */
    fun addHeaders(builder: Request.Builder) {
        if (clientProfile != null) {
            builder.addHeader(
                "x-client-profile",
                clientProfile!!
            )
        }
        if (isAuthenticated) {
            builder.addHeader(
                "x-auth-token", "${userPreferences.getAuthToken()}"
            )
            builder.addHeader(
                "cookie",
                "st=" + userPreferences.getAuthToken() + "; domain=classifieds.example; path=/; Secure; HttpOnly"
            )
        }
        builder.addHeader("Content-Type", "application/json; charset=utf-8")
        builder.addHeader("x-api-key", appConfig.getApiKey())
        // One timestamp feeds both x-timestamp and the hash input, so the two agree even if the
        // clock moves between the calls.
        val nowQueryTimeStamp = System.currentTimeMillis()
        builder.addHeader(
            "x-timestamp", nowQueryTimeStamp.toString()
        )
        // Without a hash config the hash header is left out and the request still goes ahead.
        appConfig.getApiHashConfig()?.toApiHash(nowQueryTimeStamp)?.let { hash ->
            builder.addHeader("x-api-hash", hash)
        }
        builder.addHeader(
            "x-device-id", devicePreferences.getInstallationId()
        )
        if (advertisingId != null) {
            builder.addHeader("adid", advertisingId!!)
        }
        if (deviceDescriptorId != null) {
            builder.addHeader("X-Device-Descriptor-Id", deviceDescriptorId!!)
        }
        builder.addHeader(
            "x-language",
            LocaleUtil.getLocale(mContext).language
        )

        val currentActivitySessionId = EdrManager.getLastCreatedActivitySessionId(mContext)
        // Left out if no activity session id has been recorded yet.
        if (currentActivitySessionId != null) {
            builder.addHeader("X-Activity-Session-Id", currentActivitySessionId)
        }

        // Only an exact return of 0 adds this header; any other value sends nothing for it.
        if (oneTrustManager.getPurposeConsent() == 0) {

            builder.addHeader("CMPPermissionAdDisabled", "false")
        }
    }

    /**
     * Needs both a logged-in session and a non-empty token. A null token counts as empty.
     */
    val isAuthenticated: Boolean
        get() = sessionManager.isLoggedIn() && !Strings.isNullOrEmpty(
            userPreferences.getAuthToken()
        )
}
