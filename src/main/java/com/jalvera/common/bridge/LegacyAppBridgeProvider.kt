package com.jalvera.common.bridge

import android.content.Context
import android.webkit.WebSettings
import com.jalvera.feature.london.ui.regular.detail.PagePath
import com.jalvera.feature.london.ui.regular.detail.VoiceOfJalveraDetails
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
    val nullableFlag: Boolean?
    fun getToken(): String?
    fun getBadgeCount(): Int
    fun getExpiryTime(): Long?
    fun getLastSyncTime(): Long?
    fun getSessionId(): String?
    fun getDeviceId(): String?
    fun getLanguage(): String?
    fun getLocale(): Locale
    fun setPreference(key: String, value: Boolean)
    fun setLongPreference(key: String, value: Long)
    fun setRetryCount(value: Int)
    fun getRetryCount(): Int
    fun putString(key: String, value: String)
    fun getStringValue(key: String, defValue: String): String
    fun resolveValue(key: String, defValue: String): String
    fun toggleFeature(enabled: Boolean): Boolean
    /**
     * The callback receives the stored time tied to the given context.
     */
    fun observeContext(context: Context, callback: (Long) -> Unit)
    fun getHistory(): List<String>?
    fun getAllPreferences(): Map<String, Any>?
    /**
     * Returns whether copying source to dest succeeded.
     */
    fun copyFile(context: Context, source: String, dest: File): Boolean
    fun disableSessionSoundToolTip()
    fun setSyncState(sessionId: Long, active: Boolean)
    fun clearCache()
    fun getHeaders(): HashMap<String, String>?
    /**
     * Reads the user agent from the given web settings.
     */
    fun getUserAgent(settings: WebSettings): String?
    /**
     * Returns a nullable result, so the outcome may be unknown as well as true or false.
     */
    fun isLongValid(storeId: Long?): Boolean?
    fun isNetworkAvailable(): Boolean
    fun isExpired(key: Long): Boolean
    fun containsKey(key: String): Boolean
    fun refresh()
    fun updateTimestamp(categoryId: String, timestamp: Long)
    /**
     * Returns null when no socket is made for the given room.
     */
    fun connectSocket(roomQuery: String): Socket?
    fun logEvent(eventToken: String)
    suspend fun fetchRemoteConfig(context: Context, timestamp: Long)
    fun clearCookies()
    fun isConnected(): Boolean
    fun getOptionalFlag(): Boolean?
    fun setTimeout(value: Long)
    fun setLastUpdate(value: Long)
    fun flush()
    fun clearSession()
    fun setNullableFlag(value: Boolean?)
    fun getSdkVersion(): Int?
    /**
     * Null while the legacy app holds no vehicle colour for the voice page.
     */
    val carColor: String?
    fun navigateToVNS(pagePath: PagePath)
    fun navigateToVoiceOfJalvera(details: VoiceOfJalveraDetails?)
}
