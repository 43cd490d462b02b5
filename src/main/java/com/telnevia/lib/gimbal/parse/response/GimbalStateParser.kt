/*
 * Decodes the gimbal state notification into a GimbalState and emits it as an unsolicited
 * ResponseEvent with the fixed arguments 48 and 0, but only when it differs from the cached state.
 * The mode byte packs several flags, and three two-byte angles are scaled by 1/100. The timelapse
 * flag is written to the cache on every call, even when no event follows.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 解析云台状态信息。
 */
internal class GimbalStateParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {

    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.size < 8) {
            return
        }
        val mode = data[0]
        val recordMode = data[7]
        // Each angle is the calcCrc result for its byte pair divided by 100, so a result of 4500
        // gives 45.0.
        val yaw: Float =
            calcCrc(*byteArrayOf(data[1], data[2])) / 100F // 方向
        val pit: Float =
            calcCrc(*byteArrayOf(data[3], data[4])) / 100F // 倾斜
        val rol: Float =
            calcCrc(*byteArrayOf(data[5], data[6])) / 100F // 横滚
        // Mode byte bits: 0-2 are the mode, 3 headless, 4 magic roll, 6 install orientation and 7
        // timelapse. For example, 0x92 gives mode 2, magic roll 1 and timelapse 1.
        val timelapsePhotographyState = mode.toInt() shr 7 and 0x01
        cache.timelapsePhotographyState = timelapsePhotographyState
        val installOrientation = mode.toInt() shr 6 and 0x01
        // The constructor takes roll before pitch, unlike the byte order.
        val gimbalState = GimbalState(
            mode.toInt() and 0x07,
            yaw,
            rol,
            pit,
            recordMode.toInt(),
            timelapsePhotographyState,
            0,
            mode.toInt() shr 3 and 0x01,  // 无头模式：0b1000
            mode.toInt() shr 4 and 0x01  // 魔法横滚：0b10000
        )
        // Byte 8 is not read. The task type needs at least ten bytes.
        if (data.size > 9) {
            gimbalState.taskType = data[9].toInt()
        }
        gimbalState.installOrientation = installOrientation
        gimbalState.data = originCmd

        // 手控等级，至少获取的数组长度要大于这个长度，没有这个等级则跳过
        if (data.size > 13) {
            gimbalState.handleLevel = data[13].toInt() and 0xFF
        }
        // This check relies on GimbalState equality. The cache is updated only after dispatch, so
        // a repeated identical state sends nothing.
        if (gimbalState != cache.gimbalState) {
            dispatchEvent(
                null,
                ResponseEvent(
                    device,
                    48,
                    0,
                    gimbalState
                ).setRaw(originCmd)
            )
            cache.gimbalState  = gimbalState
        }
    }

}
