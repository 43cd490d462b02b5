/*
 * Reads the camera brand, model and mode from a reply, stores them in the cache and dispatches
 * them as a CameraMode event.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.CameraMode
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 相机型号
 *
 */
internal class CameraModeParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(task: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // Expects at least four data bytes: byte 0 is the brand, bytes 1 and 2 are joined into the
        // model, and byte 3 is the mode.
        val cameraModel = calcCrc(data[1], data[2])
        cache.cameraBrand = data[0].toInt()
        cache.cameraModel = cameraModel
        cache.cameraMode = data[3].toInt()
        val cameraMode = CameraMode(cameraModel, data[3].toInt(), data[0].toInt())
        if (task != null) {
            //需要等待结果的，执行通知
            dispatchEvent(task, createEvent(task, cameraMode).setRaw(originCmd))
                .run {
                    return
                }
        }

        // Without a request, the report goes out as event 49 with type 0.
        dispatchEvent(null,
            ResponseEvent(
                device,
                null,
                49,
                0,
                true,
                cameraMode
            ).setRaw(originCmd)
        )
    }
}
