/*
 * Stores a user parameter reported by the device in the cache and dispatches it as an event. All
 * the work happens in parseCmd, because the command id is needed.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 用户参数的回复数据
 *
 */
internal class UserParamParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(task: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        //空命令
    }

    override fun parseCmd(task: BaseRequest2?, cmd: Cmd) {
        // Fewer than three data bytes, or key 0xFF, produce no cache update and no event.
        if (cmd.data.size < 3) {
            return
        }
        val key = cmd.data[0]
        if (key == 0xFF.toByte()) {
            return
        }
        val value = calcCrc(cmd.data[1], cmd.data[2])
        cache.setUserParam(key.toInt(), value)
        val newCmdId = mapCmdId(cmd.cmdId)
        // Unmapped command ids fall back to event 128; for example, cmdId 16 gives event 12. The
        // key travels as the sub id.
        val event = if (newCmdId != -1) {
            ResponseEvent(device, null, newCmdId, 2, true, value)
        } else {
            ResponseEvent(device, null, 128, 2, true, value)
        }
        dispatchEvent(null, event.setSubId(key.toInt()))
    }
}
