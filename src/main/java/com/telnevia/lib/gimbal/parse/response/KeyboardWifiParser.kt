/*
 * Decodes a keyboard Wi-Fi status reply into a KeyboardWifiState and dispatches it to the request
 * if there is one, otherwise as an unsolicited event.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.KeyboardWifiState
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class KeyboardWifiParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        val status = data[0]
        val state: KeyboardWifiState
        // Status 0 needs only the status byte and carries 0 in place of the two-byte value; any
        // other status needs the extra fields below.
        if (status.toInt() == 0) {
            state = KeyboardWifiState(status.toInt(), 0)
        } else {
            // A non-zero status with fewer than three bytes is dropped, and no event is
            // dispatched.
            if (data.size < 3) {
                return
            }
            val crc = calcCrc(
                *byteArrayOf(
                    data[1],
                    data[2]
                )
            )
            // Everything after byte 2 is kept as params; with exactly three bytes this is an empty
            // array.
            val params = data.copyOfRange(3, data.size)
            state = KeyboardWifiState(status.toInt(), crc, params)
        }
        if (request != null) {
            dispatchEvent(request, createEvent(request, state).setRaw(originCmd))
        } else {
            dispatchEvent(null, ResponseEvent(
                this@KeyboardWifiParser.device,
                null,
                18,
                0,
                true,
                state
            ).setRaw(originCmd))
        }
    }
}
