/*
 * Reads and writes joystick settings, a reverse flag and speed for course and for pitch, stored as
 * four cached user params. Params 11 and 10 are the reverse params that
 * FreeMoveControllerImpl.move reads when deciding whether to invert speeds. set maps fields onto
 * keys and hands the map to params; createParams reads them back from the real cache.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.JoystickSetting
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class JoystickSettingRequester(device: GimbalDevice) :
    CacheBackedRequester<JoystickSetting, JoystickSetting>(device) {
    override fun getCacheNames(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(Cache.getUserParamCacheName(11))
        list.add(Cache.getUserParamCacheName(10))
        list.add(Cache.getUserParamCacheName(13))
        list.add(Cache.getUserParamCacheName(12))
        return list
    }

    override fun set(data: JoystickSetting, callback: OnSetCallback?) {
        val map = HashMap<String, Any>()
        map[Cache.getUserParamCacheName(11)] = data.courseReverse
        map[Cache.getUserParamCacheName(10)] = data.pitchReverse
        map[Cache.getUserParamCacheName(13)] = data.courseSpeed
        map[Cache.getUserParamCacheName(12)] = data.pitchSpeed
        params.set(map, callback)
    }

    override fun createParams(): JoystickSetting {
        val cache = Gimbal.instance.getRealCache(device)
        val courseReverse = cache.getUserParam(11)
        val courseSpeed = cache.getUserParam(13)
        val pitchReverse = cache.getUserParam(10)
        val pitchSpeed = cache.getUserParam(12)
        // Argument order is course reverse, course speed, pitch reverse, pitch speed, unlike the
        // key order in getCacheNames; it throws if any param is missing.
        return JoystickSetting(
            courseReverse!!, courseSpeed!!, pitchReverse!!, pitchSpeed!!
        )
    }
}
