/*
 * Handles a shooting-scene report. On status 0 it stores the scene byte in the cache, then
 * rebuilds a ShootingScene from the cached scene, the cached user params and the device's support
 * for custom mode, and publishes it as an unsolicited event.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.ShootingScene
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class ShootingSceneParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.size < 2) {
            return
        }

        // Any status other than 0 is ignored, and the request argument is never used.
        if (data[0].toInt() == 0x00) {
            cache.updateCache(48, -1, data[1].toInt())

            // Relies on updateCache having left cache.shootingScene non-null; the !! throws
            // otherwise. Missing user params 15 and 14 become -1.
            val shootingScene = ShootingScene(cache.shootingScene!!)
            shootingScene.speed = cache.getUserParam(15) ?: -1
            shootingScene.deadArea = cache.getUserParam(14) ?: -1
            shootingScene.isSupportCustomMode = this@ShootingSceneParser.device.isPropertySupported(
                this@ShootingSceneParser.device.properties.shootingSceneProperty.custom
            )

            dispatchEvent(null, ResponseEvent(
                this@ShootingSceneParser.device,
                null,
                61,
                2,
                true,
                shootingScene
            ))
        }
    }
}
