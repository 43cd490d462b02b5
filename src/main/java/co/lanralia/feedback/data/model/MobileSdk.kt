/*
 * Holds the SDK configuration and keeps one copy in memory, backed by a JSON entry under
 * LANRALIA_MOBILE_CACHE in shared preferences. The first read of instance loads the stored entry,
 * save writes this object and makes it current, and deleteSdkDetail clears both. setCurrent
 * changes only the in-memory copy, so later instance reads return it while the stored entry stays
 * as it was.
 */
package co.lanralia.feedback.data.model

import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class MobileSdk(
    @Expose
    @SerializedName("id")
    private var id: String? = null,
    @Expose
    @SerializedName("access_key")
    private var accessKey: String? = null,
    @Expose
    @SerializedName("is_full_screen")
    private var isFullScreen: Boolean = false,
    @Expose
    @SerializedName("mobile_channel")
    private var mobileChannel: MobileChannel? = null,
    @Expose
    @SerializedName("radius")
    private var radius: Int? = null,
    @Expose
    @SerializedName("display_once")
    private var displayOnce: Boolean? = null,
    @Expose
    @SerializedName("display_once_delay_period")
    private var displayOnceDelayPeriod: Int? = null,
    @Expose
    @SerializedName("node_id")
    private var nodeId: String? = null,
    @Expose
    @SerializedName("app_id")
    private var appId: String? = null
){
    companion object {
        private var current: MobileSdk? = null

        /**
         * While nothing is stored, savedSdk gives null, so current stays null and each access
         * reads storage again.
         */
        val instance: MobileSdk? get(){
            if(current == null) {
                current = savedSdk
            }
            return current
        }

        fun getCurrent() = current

        fun setCurrent(mobileSdk: MobileSdk?) {
            current = mobileSdk
        }

        /**
         * With no stored entry, getObject parses an empty string, which Gson turns into null; a
         * null preference manager also yields null.
         */
        private val savedSdk: MobileSdk?
            get() {
                val instance = LanraliaSharedPrefManager.getInstance()
                return instance?.getObject(
                    "LANRALIA_MOBILE_CACHE",
                    MobileSdk::class.java
                ) as MobileSdk?
            }

        fun deleteSdkDetail() {
            val instance = LanraliaSharedPrefManager.getInstance()
            instance?.remove("LANRALIA_MOBILE_CACHE")
            current = null
        }
    }

    /**
     * Writing does nothing when no SharedPreferences is available, yet current is still set, so
     * instance returns this object even if nothing was stored.
     */
    fun save() {
        val instance = LanraliaSharedPrefManager.getInstance()
        instance?.saveObject("LANRALIA_MOBILE_CACHE", this)
        current = this
    }

    fun getId(): String? {
        return id
    }

    fun getAccessKey(): String? {
        return accessKey
    }

    fun getRadius(): Int? {
        return radius
    }

    fun getAppId(): String? {
        return appId
    }


    fun getDisplayOnce(): Boolean? {
        return displayOnce
    }

    fun getDisplayOnceDelayPeriod(): Int? {
        return displayOnceDelayPeriod
    }

    fun getNodeId(): String? {
        return nodeId
    }
}
