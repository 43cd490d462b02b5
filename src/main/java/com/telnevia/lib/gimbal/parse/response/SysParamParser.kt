/*
 * Handles system-parameter frames in parseCmd. The command source picks the event id, and the
 * payload gives a variable number and a value. Both are stored in the cache before an unsolicited
 * event tagged with the variable is dispatched.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.GimbalParam
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class SysParamParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {}

    override fun parseCmd(request: BaseRequest2?, cmd: Cmd) {
        // Sources 0, 1 and 2 map to ids 77, 78 and 79; any other source yields -1, and the frame
        // is dropped.
        val id: Int = when (cmd.src.toInt()) {
            0 -> 77

            1 -> 78

            2 -> 79

            else -> -1
        }
        if (id > 0) {
            if (cmd.data.size >= 3) {
                val value = calcCrc(
                    *byteArrayOf(
                        cmd.data[1],
                        cmd.data[2]
                    )
                )
                val variable = cmd.data[0]
                // A variable byte of 0xFF reads as -1 once signed, and the frame is skipped before
                // anything is cached.
                if (variable.toInt() == -1) {
                    return
                }
                cache.setSysParam(id, variable.toInt(), value)
                dispatchEvent(null, ResponseEvent(
                    device,
                    null,
                    id,
                    2,
                    true,
                    GimbalParam(variable.toInt(), value)
                ).setSubId(variable.toInt()))
            }
        }
    }
}
