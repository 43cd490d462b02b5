/*
 * Reads and writes motor strength as three user parameters through the cache-backed base. A write
 * sends all three in one map, and a read fetches the three entries and then builds the result from
 * the device's real cache.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.MotorStrength
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback
import com.telnevia.lib.gimbal.transport.GimbalDevice

// User params: 7 = pitch strength, 8 = roll strength, 9 = course strength
internal class MotorStrengthRequester2(
    device: GimbalDevice
) : CacheBackedRequester<MotorStrength, MotorStrength>(device) {

    /**
     * Fetch order is 7, 9, 8; order does not matter for the fetch, since the result is read back
     * by number.
     */
    override fun getCacheNames(): List<String> {
        return listOf(
            Cache.getUserParamCacheName(7),
            Cache.getUserParamCacheName(9),
            Cache.getUserParamCacheName(8)
        )
    }

    override fun set(data: MotorStrength, callback: OnSetCallback?) {
        params.set(
            hashMapOf<String, Any>(
                Cache.getUserParamCacheName(9) to data.course,
                Cache.getUserParamCacheName(7) to data.pitch,
                Cache.getUserParamCacheName(8) to data.roll
            ),
            callback
        )
    }

    override fun createParams(): MotorStrength {
        val cache = Gimbal.instance.getRealCache(device)
        // The positional order is 9, 7, 8, which matches the course, pitch and roll keys used in
        // set; each !! throws NullPointerException if that parameter is absent from the cache.
        return MotorStrength(
            cache.getUserParam(9)!!,
            cache.getUserParam(7)!!,
            cache.getUserParam(8)!!
        )
    }
}
