/*
 * Decodes a tracking-target response into a TrackingTargetPoint and dispatches it as a
 * ResponseEvent with the raw command attached, so listeners get both the parsed values and the
 * original bytes.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.TrackingTargetPoint
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

internal class TrackingTargetParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) : BaseParser(gimbal, device, cache) {

    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {

        // Reads bytes 0 through 8 with no length check, so data must hold at least nine bytes;
        // byte 0 is the type and each coordinate is built from two consecutive bytes.
        val trackingTargetPoint = TrackingTargetPoint().also {
            it.type = data[0]
            it.startX = ProtocolUtils.bytesToInt(false, *byteArrayOf(data[1], data[2]))
            it.startY = ProtocolUtils.bytesToInt(false, *byteArrayOf(data[3], data[4]))
            it.endX = ProtocolUtils.bytesToInt(false, *byteArrayOf(data[5], data[6]))
            it.endY = ProtocolUtils.bytesToInt(false, *byteArrayOf(data[7], data[8]))
        }
        dispatchEvent(
            null, ResponseEvent(
                device, null, 135, 0, true, trackingTargetPoint
            ).setRaw(originCmd)
        )
    }

}
