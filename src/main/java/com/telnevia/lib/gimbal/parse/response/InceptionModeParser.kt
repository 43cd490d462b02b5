/*
 * Reads an Inception mode reply of type, speed and rotation mode bytes into an InceptionMode and
 * answers the pending request with it. Nothing is cached, and replies that have no request or are
 * shorter than three bytes are dropped.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.InceptionMode
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 解析Inception模式。
 */
internal class InceptionModeParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.size >= 3 && request != null) {
            val inceptionMode = InceptionMode()
            // Values stay raw signed bytes, and any bytes beyond the third are ignored.
            inceptionMode.type = data[0]
            inceptionMode.speed = data[1]
            inceptionMode.rotationMode = data[2]
            dispatchEvent(
                request,
                createEvent(
                    request,
                    inceptionMode
                ).setRaw(originCmd)
            )
        }
    }
}
