package com.jalvera.common.bridge

import android.content.Context
import android.webkit.WebSettings
import io.socket.client.Socket
import java.io.File
import java.util.HashMap
import java.util.Locale

/**
 * Exposes legacy app state and operations to modules that cannot depend on the legacy code
 * directly.
 */
public interface LegacyAppBridgeProvider {
    /**
     * Many members are nullable, so callers must handle absent values rather than assume defaults.
     */
    val isSessionActive: Boolean
    val history: List<Any>?
    val lastSyncTime: Long?
    val deviceId: String?
    val version: Int
    val tokenInfo: String?
    val configMap: HashMap<String?, Any?>?
    val locale: Locale?
    val allPreferences: MutableMap<String?, Any?>?
    val sessionId: String?
    val appLanguage: String?
    val retryCount: Int
    val isConnected: Boolean
    val cacheExpiryTime: Long?
    val notificationCount: Int?
    val optionalFlag: Boolean?
    val nullableFlag: Boolean?
    val isNetworkAvailable: Boolean
    fun setNotificationBadge(count: Int)
    /**
     * Suspends for up to timeoutSeconds while fetching remote configuration.
     */
    suspend fun fetchRemoteConfig(context: Context?, timeoutSeconds: Long)
    /**
     * Returns whether copying the asset to outFile succeeded.
     */
    fun copyFile(context: Context?, assetFileName: String?, outFile: File?): Boolean
    /**
     * Returns a nullable result, so the outcome may be unknown as well as true or false.
     */
    fun isLongValid(value: Long?): Boolean?
    fun logEvent(eventName: String?)
    fun reset()
    fun isExpired(expirationTime: Long): Boolean
    fun refresh()
    /**
     * Returns null when no socket is made for the given URL.
     */
    fun connectSocket(serverUrl: String?): Socket?
    fun getStringValue(key: String?, defaultValue: String?): String?
    fun containsKey(key: String?): Boolean
    fun resolveValue(key: String?, defaultValue: String?): String?
    fun setLastUpdate(key: String?, timestamp: Long)
    fun flush()
    /**
     * The callback receives string updates tied to the given context.
     */
    fun observeContext(lifecycleOwner: Context?, callback: Function1<String?, Unit?>?)
    fun setPreference(key: String?, value: Boolean)
    fun toggleFeature(enable: Boolean): Boolean
    fun storeTimestamp(key: String?, value: Long)
    fun putString(key: String?, value: String?)
    /**
     * Reads the user agent from the given web settings, which may be null.
     */
    fun getUserAgent(webSettings: WebSettings?): String?
    fun updateTimestamp(timestamp: Long)
    fun setSyncTime(syncTime: Long)
    fun setState(id: Long, enabled: Boolean)
    fun clearCache()
    fun setNullableFlag(value: Boolean?)
    fun clearSession()
    fun invalidate()
}
