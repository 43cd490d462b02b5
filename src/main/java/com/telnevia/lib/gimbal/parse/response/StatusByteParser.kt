/*
 * Reports a single status byte: parseCmd does all the work and parseData is a no-op.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class StatusByteParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {}

    override fun parseCmd(request: BaseRequest2?, cmd: Cmd) {
        if (request != null) {
            // A reply to a request always takes data[0], whatever the command type.
            dispatchEvent(request, createEvent(request, cmd.data[0]))
        } else {
            val cmdType = cmd.cmdType
            // Unsolicited frames of command type 0x03 carry the byte at index 1, so they need at
            // least two data bytes; every other type uses index 0.
            val eventByte = if (cmdType == 0x03) cmd.data[1] else cmd.data[0]
            dispatchEvent(null, ResponseEvent(
                device,
                null,
                140,
                2,
                true,
                eventByte
            ))
        }
    }
}
