/*
 * Turns an image-transmission payload into an ImageTransmissionInfo: byte 0 is the type and the
 * rest is read as text. The result is dispatched to the pending request's event, or, with no
 * request, sent as an unsolicited ResponseEvent built from fixed constants.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.ImageTransmissionInfo
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class ImageTransmissionParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        val type = data[0]
        // Needs at least one byte; a one-byte payload gives an empty range, so content becomes an
        // empty string.
        val copyOf = data.copyOfRange(1, data.size)
        val content = String(copyOf)
        val info = ImageTransmissionInfo()
        info.content = content
        info.type = type.toInt()
        info.dataOrigin = data
        if (request != null) {
            dispatchEvent(request, createEvent(request, info).setRaw(originCmd))
        } else {
            dispatchEvent(null, ResponseEvent(
                device,
                null,
                134,
                2,
                true,
                info
            ).setRaw(originCmd))
        }
    }
}
