/*
 * Implements LegacyAppBridgeProvider by handing each call on to app-wide pieces: the user info
 * snapshot in UserRepository, the London shared preferences, static utility objects, the local
 * classified data source, and the ApiApplication when the context is one. Most getters return a
 * field of the snapshot, and most flags are boolean preference entries with a default chosen per
 * key. Several members form read/write pairs on one key, so a write through one changes what the
 * other returns. Some lookups use the injected repository while others go through the
 * application's repository, and calls that need ApiApplication return null or do nothing when the
 * context is not one.
 */
package com.jalvera.bridge

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.edr.EdrManager
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.repository.UserRepository
import com.jalvera.arch.ui.classified.FileDownloader
import com.jalvera.arch.util.DeveloperUtil
import com.jalvera.arch.util.analytics.adjust.AdjustUtil
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.network.CookieManagerUtils
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.api.MyStatUtilities
import com.jalvera.api.UserPreferences
import com.jalvera.base.ApiApplication
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.feature.london.ui.regular.detail.PagePath
import com.jalvera.feature.london.ui.regular.detail.VoiceOfJalveraDetails
import io.socket.client.Socket
import java.io.File
import java.util.Locale
import javax.inject.Singleton

@Singleton
class LegacyAppBridge(
        private val context: Context,
        private val classifiedLocalDataSource: ClassifiedLocalDataSource,
        private val userRepository: UserRepository,
        private val userPreferences: UserPreferences,
) : LegacyAppBridgeProvider {

    /**
     * Every user lookup reads the current myInfoWrapperData snapshot and yields null until user info has
     * been loaded.
     */
    override fun getToken(): String? =
            userRepository.myInfoWrapperData.value?.meta?.user?.email

    /**
     * When the context is not an ApiApplication or has no model, getAllTotal is handed null.
     */
    override fun getBadgeCount(): Int =
            MyStatUtilities.getAllTotal((context as? ApiApplication)?.model?.myStat)

    /**
     * Returns the loaded user's id.
     */
    override fun getExpiryTime(): Long? =
            userRepository.myInfoWrapperData.value?.meta?.user?.id

    /**
     * Returns the id of the store in the snapshot's meta.
     */
    override fun getLastSyncTime(): Long? =
            userRepository.myInfoWrapperData.value?.meta?.store?.id

    /**
     * Returns the user's full name as built by getFullName.
     */
    override fun getSessionId(): String? =
            userRepository.myInfoWrapperData.value?.meta?.user?.getFullName()

    /**
     * Returns the name of the snapshot's storeType.
     */
    override fun getDeviceId(): String? =
            userRepository.myInfoWrapperData.value?.storeType?.name

    /**
     * Returns the activity session id that EdrManager holds for the last created activity.
     */
    override fun getLanguage(): String? =
            EdrManager.getLastCreatedActivitySessionId(context)

    override fun getLocale(): Locale {
        return LocaleUtil.getLocale(context)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a read right
     * after this call already sees the new value.
     */
    override fun setPreference(key: String, value: Boolean) {
        SharedPreferencesProvider.getLondonSharedPref(context).edit().putBoolean(key, value).apply()
    }

    override fun setLongPreference(key: String, value: Long) {
        SharedPreferencesProvider.getLondonSharedPref(context).edit().putLong(key, value).apply()
    }

    /**
     * Shares its key with getRetryCount, which returns 0 until a value has been written.
     */
    override fun setRetryCount(value: Int) =
            SharedPreferencesProvider.getLondonSharedPref(context).edit()
                    .putInt("AUCTION_STREAMING_INITIAL_TAB_INDEX_KEY", value)
                    .apply()

    override fun getRetryCount(): Int =
            SharedPreferencesProvider.getLondonSharedPref(context).getInt(
                    "AUCTION_STREAMING_INITIAL_TAB_INDEX_KEY", 0
            )

    /**
     * Goes to userPreferences, not to the London preferences, so getStringValue and resolveValue
     * do not read this value back; both build a string from the key and default they are given.
     */
    override fun putString(key: String, value: String) =
            userPreferences.updateUserName(key, value)

    override fun getStringValue(key: String, defValue: String): String =
            SharedPreferencesProvider.LondonSharedPref.buildLessDetailedEndingInfoKey(key, defValue)

    override fun resolveValue(key: String, defValue: String): String =
            SharedPreferencesProvider.LondonSharedPref.buildEndingInfoKey(key, defValue)

    /**
     * The flag picks the show-case type, e.g. true checks SAFE_MONEY_BUYER_PG and false checks
     * SAFE_MONEY_BUYER, and the result is whether that sheet should be shown.
     */
    override fun toggleFeature(enabled: Boolean): Boolean =
            SafeMoneyBottomSheetUtils.shouldShow(
                    context,
                    if (enabled) SafeMoneyBottomSheetUtils.ShowCaseType.SAFE_MONEY_BUYER_PG
                    else SafeMoneyBottomSheetUtils.ShowCaseType.SAFE_MONEY_BUYER
            )

    /**
     * Uses the context passed in rather than the field; each timestamp that getLastShownTime
     * delivers is forwarded to the caller's callback, and fetchRemoteConfig stores that time
     * through saveLastShownTime.
     */
    override fun observeContext(context: Context, callback: (Long) -> Unit) =
            SharedPreferencesProvider.LondonSharedPref.getLastShownTime(context) { timestamp ->
                invokeCallback(callback, timestamp)
            }

    override fun getHistory(): List<String>? =
            userRepository.myInfoWrapperData.value?.showGDPRList

    /**
     * Null when there is no snapshot or no user; otherwise the map always has six entries, with
     * missing ids as 0L and missing strings as "". For example, a user with no id and no store
     * yields userId 0, externalId 0 and storeId 0. userId and externalId both carry user.id.
     */
    override fun getAllPreferences(): Map<String, Any>? {
        val wrapper = userRepository.myInfoWrapperData.value ?: return null
        val user = wrapper.meta?.user ?: return null
        val storeId = wrapper.meta?.store?.id ?: 0L
        return mapOf<String, Any>(
                "userId" to (user.id ?: 0L),
                "externalId" to (user.id ?: 0L),
                "userName" to (user.prettyName ?: ""),
                "email" to (user.email ?: ""),
                "phoneNumber" to (user.authenticatedMobilePhone ?: ""),
                "storeId" to storeId
        )
    }

    /**
     * Uses the context passed in; the result is whatever FileDownloader.downloadFile returns.
     */
    override fun copyFile(context: Context, source: String, dest: File): Boolean =
            FileDownloader.downloadFile(context, source, dest)

    /**
     * True until disableSessionSoundToolTip writes false to the same key.
     */
    override val isSessionActive: Boolean
        get() = SharedPreferencesProvider.getLondonSharedPref(context)
                .getBoolean("SESSION_SOUND_TOOL_TIP_SHOWN_KEY", true)

    override fun disableSessionSoundToolTip() {
        setPreference("SESSION_SOUND_TOOL_TIP_SHOWN_KEY", false)
    }

    /**
     * Writes one per-session key; isExpired reads that same key and treats a session never written
     * as true.
     */
    override fun setSyncState(sessionId: Long, active: Boolean) =
            setPreference(
                    SharedPreferencesProvider.LondonSharedPref.buildSessionSoundPreferenceKey(sessionId),
                    active
            )

    /**
     * Acts only when the context is an ApiApplication with a loaded snapshot, and clears the list
     * through the application's repository rather than the injected one that getHistory reads.
     */
    override fun clearCache() {
        (context as? ApiApplication)
                ?.userRepository?.myInfoWrapperData?.value?.showGDPRList = emptyList()
    }

    /**
     * Null when there is no cookie header; otherwise the single name/value pair becomes a
     * one-entry map.
     */
    override fun getHeaders(): HashMap<String, String>? {
        val cookieHeader = DeveloperUtil.getTbCookieHeader(context) ?: return null
        return hashMapOf(cookieHeader)
    }

    /**
     * The cast is unchecked, so the application context must be an ApiApplication; the result is
     * null when it has no devicePreferences.
     */
    override fun getUserAgent(settings: WebSettings): String? {
        val app = context.applicationContext as ApiApplication
        return app.devicePreferences?.buildUserAgent(settings)
    }

    // Bidding users match only by store id; others by store id, user id or a vehicle supply/packet capability.
    override fun isLongValid(storeId: Long?): Boolean? {
        // Null when the context is not an ApiApplication or no snapshot is loaded.
        val wrapper = (context as? ApiApplication)?.userRepository?.myInfoWrapperData?.value
                ?: return null
        val caps = wrapper.capabilities
        // Example: with FEATURE_BID, store id 5 and a storeId of 7, the result is false even if
        // the user id is 7.
        return if (caps != null && caps.contains("FEATURE_BID")) {
            wrapper.meta?.store?.id == storeId
        } else {
            // Example: without FEATURE_BID, store id 5, user id 7 and a storeId of 7 give true.
            // Any of the three seller or buyer capabilities gives true for every storeId. A null
            // storeId also matches a missing store id, because null == null.
            wrapper.meta?.store?.id == storeId || wrapper.meta?.user?.id == storeId ||
                    (caps != null && (caps.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER") ||
                            caps.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") ||
                            caps.contains("FEATURE_VEHICLE_PACKET_SELLER")))
        }
    }

    /**
     * Defaults to true; clearCookies writes false to this key.
     */
    override fun isNetworkAvailable(): Boolean =
            SharedPreferencesProvider.getLondonSharedPref(context)
                    .getBoolean("AUCTION_STREAMING_TOOLTIP_SHOW_KEY", true)

    override fun isExpired(key: Long): Boolean =
            SharedPreferencesProvider.getLondonSharedPref(context)
                    .getBoolean(SharedPreferencesProvider.LondonSharedPref.buildSessionSoundPreferenceKey(key), true)

    /**
     * Reads the stored boolean rather than testing whether the key is present, so a missing key
     * and a key stored as false both give false.
     */
    override fun containsKey(key: String): Boolean =
            SharedPreferencesProvider.getLondonSharedPref(context).getBoolean(key, false)

    override fun refresh() =
            classifiedLocalDataSource.clearCache()

    override fun updateTimestamp(categoryId: String, timestamp: Long) {
        // Any result of countByName is discarded.
        classifiedLocalDataSource.countByName(categoryId, timestamp)
    }

    /**
     * Null when the context is not an ApiApplication or it has no model or client.
     */
    override fun connectSocket(roomQuery: String): Socket? =
            (context as? ApiApplication)?.model?.client?.createSocket(roomQuery)

    override fun logEvent(eventToken: String) =
            AdjustUtil.trackAdjustEvent(context, eventToken)

    override suspend fun fetchRemoteConfig(context: Context, timestamp: Long) {
        SharedPreferencesProvider.LondonSharedPref.saveLastShownTime(context, timestamp)
    }

    override fun clearCookies() {
        setPreference(
                "AUCTION_STREAMING_TOOLTIP_SHOW_KEY",
                false
        )
    }

    /**
     * Defaults to false, and no member of this class writes the key.
     */
    override fun isConnected(): Boolean =
            SharedPreferencesProvider.getLondonSharedPref(context)
                    .getBoolean("AUTO_OFFER_INFO_BOTTOM_SHEET_SHOWN", false)

    /**
     * Null when the application has no snapshot loaded.
     */
    override fun getOptionalFlag(): Boolean? {
        val wrapper = (context as? ApiApplication)?.userRepository?.myInfoWrapperData?.value
                ?: return null
        return UserCapabilityUtil.isVehicleSupplyWithoutBid(wrapper)
    }

    override fun setTimeout(value: Long) =
            SafeMoneyBottomSheetUtils.setTimeout(context, value)

    override fun setLastUpdate(value: Long) {
        // Any result of isClassifiedSaved is discarded.
        classifiedLocalDataSource.isClassifiedSaved(value)
    }

    /**
     * Writes the cookies that CookieManager holds in memory to persistent storage.
     */
    override fun flush() =
            CookieManager.getInstance().flush()

    /**
     * The Elvis turns a missing ApiApplication into Unit, so every path returns Unit.
     */
    override fun clearSession() =
            (context as? ApiApplication)?.clearCachedData() ?: Unit

    /**
     * Null until a snapshot has been loaded on the injected repository.
     */
    override val nullableFlag: Boolean?
        get() {
            val wrapper = userRepository.myInfoWrapperData.value ?: return null
            return UserCapabilityUtil.hasCapability(wrapper, "FEATURE_BID")
        }

    /**
     * A null value leaves the stored decision as it is.
     */
    override fun setNullableFlag(value: Boolean?) {
        if (value != null) userPreferences.setAdultDecision(value)
    }

    private fun invokeCallback(callback: (Long) -> Unit, arg: Long) = callback.invoke(arg)

    /**
     * Like getBadgeCount, this passes null to the utility when the application model is missing.
     */
    override fun getSdkVersion(): Int? =
            MyStatUtilities.getSellerRatingPendingCount((context as? ApiApplication)?.model?.myStat)

    /**
     * The legacy app keeps no vehicle colour for the voice page, so the details are not built.
     */
    override val carColor: String?
        get() = null

    /**
     * Passes no details, so the intent carries only the pagePath extra.
     */
    override fun navigateToVNS(pagePath: PagePath) = openVoicePage(pagePath, null)

    override fun navigateToVoiceOfJalvera(details: VoiceOfJalveraDetails?) =
            openVoicePage(PagePath.VoiceOfJalvera, details)

    /**
     * The voice feature is not part of this app: its page is asked for by an implicit intent, and
     * nothing opens when no activity answers it.
     */
    private fun openVoicePage(pagePath: PagePath, details: VoiceOfJalveraDetails?) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
        // starting an activity from a non-Activity context requires a new task.
        val intent = Intent("com.jalvera.action.VOICE_OF_JALVERA")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("pagePath", pagePath.name)
        // Enums are sent by name: pagePath.name above and source.name here. The other detail
        // fields go in as they are.
        details?.let {
            intent.putExtra("source", it.source.name).putExtra("color", it.color)
                    .putExtra("subBrand", it.subBrand).putExtra("series", it.series)
                    .putExtra("bodyType", it.bodyType).putExtra("autoTrigger", it.autoTrigger)
        }
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
