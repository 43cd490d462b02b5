/*
 * Keeps display-once state in LanraliaSharedPrefManager as a flag and the time it was written,
 * both under keys suffixed with the current MobileSdk access key. setDisplayOnce writes them,
 * isDisplayedOnce reads them to tell whether the once-only window is still open, and removeKey
 * clears them.
 */
package co.lanralia.feedback.data.helper

import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import co.lanralia.feedback.data.model.MobileSdk

internal object LanraliaSharedPrefHelper {

    /**
     * Returns null when there is no MobileSdk or access key, and callers then skip the read or
     * write; for example, "display_once_" with access key "abc" gives "display_once_abc".
     */
    private fun buildKey(key: String) = MobileSdk.instance?.getAccessKey()?.let { key + it }

    fun setFilePermissionGranted() {
        LanraliaSharedPrefManager.getInstance()?.putValue("file_permission", true)
    }

    val isDisplayedOnce: Boolean
        get() {
            val key1 = buildKey("display_once_") ?: return false
            val isDisplayed = LanraliaSharedPrefManager.getInstance()?.get(key1, Boolean::class.java) ?: false
            if (!isDisplayed) return isDisplayed
            val sdk = MobileSdk.instance
            val delayPeriod = if (sdk != null && sdk.getDisplayOnceDelayPeriod() != null) sdk.getDisplayOnceDelayPeriod()!!
                .toLong() else 0L
            val key2 = buildKey("display_once_delay_period_")
            val cachedUnixTime = if (key2 != null) {
                // A missing timestamp counts as still displayed.
                LanraliaSharedPrefManager.getInstance()?.get(key2, Long::class.java) ?: return true
            } else 0L
            // Example: a 30-minute delay and a stored time of 1,000,000 ms give 1,000,000 +
            // 1,800,000 = 2,800,000, so this returns true until the clock passes 2,800,000 ms.
            return cachedUnixTime + delayPeriod * 60000 >= System.currentTimeMillis()
        }

    fun setDisplayOnce(displayed: Boolean) {
        val sdk = MobileSdk.instance
        // Writes only when display-once is enabled, and the timestamp is refreshed on every write,
        // even when displayed is false.
        if (sdk?.getDisplayOnce() != true) return
        val key1 = buildKey("display_once_") ?: return
        LanraliaSharedPrefManager.getInstance()?.putValue(key1, displayed)
        val key2 = buildKey("display_once_delay_period_") ?: return
        LanraliaSharedPrefManager.getInstance()?.putValue(key2, System.currentTimeMillis())
    }

    fun removeKey(key: String) {
        val safeKey = buildKey(key) ?: return
        LanraliaSharedPrefManager.getInstance()?.remove(safeKey)
    }
}
