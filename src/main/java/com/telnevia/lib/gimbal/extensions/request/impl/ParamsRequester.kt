package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.R
import com.telnevia.lib.gimbal.data.ShootingScene
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback
import com.telnevia.lib.gimbal.protocol.RequestId
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.ParamsRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * Reads and writes the device values named by cacheNames, as a map keyed by those names. User
 * params are named by Cache.getUserParamCacheName; the shooting scene by R.string.gcn_shootingScene
 * and read back as a ShootingScene. Other names are read from the cache field of that name.
 */
internal class ParamsRequester(device: GimbalDevice, private val cacheNames: List<String>) :
    BaseExtensionRequester<Map<String, Any>, Map<String, Any>>(device) {

    private val shootingSceneName = context.getString(R.string.gcn_shootingScene)

    override fun addGetRequests(builder: GeneralParamsRequesterBuilder) {
        cacheNames.forEach { name -> toRequest(name, null)?.let(builder::addRequest) }
    }

    override fun addSetRequests(builder: GeneralParamsRequesterBuilder, data: Map<String, Any>) {
        data.forEach { (name, value) -> toRequest(name, value)?.let(builder::addRequest) }
    }

    /**
     * A get request for the name when value is null, otherwise a set request with the value; null
     * for a name or value that has no request.
     */
    private fun toRequest(name: String, value: Any?): ParamsRequest? {
        userParamId(name)?.let { paramId ->
            return when (value) {
                null -> GetRequest(RequestId.GIMBAL_USER_PARAMS, paramId)
                is Number -> SetRequest(RequestId.GIMBAL_USER_PARAMS, intArrayOf(paramId, value.toInt()))
                else -> null
            }
        }
        if (name == shootingSceneName) {
            return when (value) {
                null -> GetRequest(RequestId.SHOOTING_SCENE)
                is ShootingScene -> SetRequest(RequestId.SHOOTING_SCENE, value.mode)
                else -> null
            }
        }
        return null
    }

    private fun userParamId(name: String): Int? =
        if (name.startsWith(Cache.USER_PARAM_CACHE_NAME_PREFIX)) {
            name.removePrefix(Cache.USER_PARAM_CACHE_NAME_PREFIX).toIntOrNull()
        } else {
            null
        }

    private fun readCell(name: String): Any? {
        val cache = Gimbal.instance.getRealCache(device)
        if (name == shootingSceneName) {
            // Built as ShootingSceneParser builds it: speed and dead area are user params 15 and 14.
            return cache.shootingScene?.let {
                ShootingScene(it).apply {
                    speed = cache.getUserParam(15) ?: -1
                    deadArea = cache.getUserParam(14) ?: -1
                    isSupportCustomMode = device.isPropertySupported(device.properties.shootingSceneProperty.custom)
                }
            }
        }
        return cache.getCell(name)
    }

    override fun hasCache(): Boolean = cacheNames.all { readCell(it) != null }

    override fun createParams(): Map<String, Any> =
        cacheNames.mapNotNull { name -> readCell(name)?.let { name to it } }.toMap()

    /**
     * Writing needs the device connected; the values are checked and sent by
     * ParamsRequesterSetCallback.
     */
    override fun set(data: Map<String, Any>, callback: OnSetCallback?) {
        val connected = Gimbal.instance.connectionMap.containsKey(device.id)
        ParamsRequesterSetCallback(data, this, callback).invoke(connected, "设备未连接")
    }

    companion object {
        fun saveParams(requester: ParamsRequester, data: Map<String, Any>, callback: OnSetCallback?) {
            requester.save(data, callback)
        }

        /**
         * True when the device does not support the custom shooting scene.
         */
        fun isSceneUnsupported(device: GimbalDevice): Boolean =
            !device.isPropertySupported(device.properties.shootingSceneProperty.custom)
    }

    private fun save(data: Map<String, Any>, callback: OnSetCallback?) {
        super.set(data, callback)
    }
}
