package com.jalvera.arch.util.analytics.admanager

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Ad requests of the service screens. The screen's segment is kept as the current targeting
 * segment of the ads that follow.
 */
object AdManagerUtil {

    enum class SegmentType(val value: String) {
        VEHICLE_DAMAGE("vehicle_damage")
    }

    @JvmStatic
    var currentSegment: String? = null
        private set

    @JvmStatic
    fun getAdManager(context: Context, segment: String): AdManagerAdRequest {
        currentSegment = segment
        return AdManagerAdRequest.Builder().build()
    }
}
