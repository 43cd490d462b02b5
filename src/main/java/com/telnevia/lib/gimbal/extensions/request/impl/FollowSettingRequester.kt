/*
 * Reads and writes the gimbal's follow settings, a dead zone and speed for course and for pitch,
 * stored as four cached user params. getCacheNames gives the cache keys, set maps each
 * FollowSetting field onto its key and hands the map to params, and createParams reads the same
 * four params back from the real cache.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.FollowSetting
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class FollowSettingRequester(device: GimbalDevice) :
    CacheBackedRequester<FollowSetting, FollowSetting>(device) {
    override fun getCacheNames(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(Cache.getUserParamCacheName(18))
        list.add(Cache.getUserParamCacheName(19))
        list.add(Cache.getUserParamCacheName(14))
        list.add(Cache.getUserParamCacheName(15))
        return list
    }

    override fun set(data: FollowSetting, callback: OnSetCallback?) {
        val map = HashMap<String, Any>()
        // Keys must match getCacheNames: 18 and 19 carry course values, 14 and 15 pitch values.
        map[Cache.getUserParamCacheName(18)] = data.courseDead
        map[Cache.getUserParamCacheName(19)] = data.courseSpeed
        map[Cache.getUserParamCacheName(14)] = data.pitchDead
        map[Cache.getUserParamCacheName(15)] = data.pitchSpeed
        params.set(map, callback)
    }

    override fun createParams(): FollowSetting {
        val cache = Gimbal.instance.getRealCache(device)
        val courseDead = cache.getUserParam(18)
        val courseSpeed = cache.getUserParam(19)
        val pitchDead = cache.getUserParam(14)
        val pitchSpeed = cache.getUserParam(15)
        // Throws if any of the four params is not yet cached.
        return FollowSetting(courseDead!!, courseSpeed!!, pitchDead!!, pitchSpeed!!)
    }
}
