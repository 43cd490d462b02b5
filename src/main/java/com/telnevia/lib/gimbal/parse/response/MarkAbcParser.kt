/*
 * Reads a mark payload into a MarkABC and publishes it as an unsolicited event whether or not a
 * request was passed.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.MarkABC
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

internal class MarkAbcParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        val markABC = MarkABC()
        markABC.target = data[0].toInt()
        markABC.type = data[1].toInt()
        // Bytes 2 and 3 together form the duration through ProtocolUtils.bytesToInt, so the
        // payload must hold at least four bytes.
        markABC.duration = ProtocolUtils.bytesToInt(false, *byteArrayOf(data[2], data[3]))
        dispatchEvent(null, ResponseEvent(
            device,
            null,
            129,
            0,
            true,
            markABC
        ).setRaw(originCmd))
    }
}
