/*
 * Writes and reads course, pitch and roll system parameters for old-protocol devices, which
 * SysParamsRequesterBuilderImpl sends here for protocol type 0 or 1. Each axis has its own fixed
 * prefix string and its own code, which is passed to CommandSender.sendRequest together with
 * paramId. Writes append the parameter id, a zero byte and a two-byte value, while reads append
 * only the parameter id. The responseRequired flag and requestId are passed through unchanged.
 */
package com.telnevia.lib.gimbal.request.base

import cn.wandersnail.commons.util.MathUtils
import com.telnevia.lib.gimbal.request.CommandSender
import com.telnevia.lib.gimbal.request.SysParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 老协议系统参数设置和读取帧结构不同，单独抽出来实现。
 */
internal class LegacySysParamsRequester(
    device: GimbalDevice?, builder: SysParamsRequesterBuilder
) : BaseSysParamsRequester(device, builder) {
    private val commandSender = CommandSender()

    override fun writeCourseSystemParams(
        tag: String?,
        paramId: Int,
        paramValue: Int,
        responseRequired: Boolean,
        requestId: Int
    ) {
        // The two bytes from numberToBytes follow the id and the zero byte, in the order the
        // library returns them.
        val paramValueBytes = MathUtils.numberToBytes(false, paramValue.toLong(), 2)
        // Only paramId's low byte goes into the frame, so 0x105 is sent as 0x05, while the full
        // int is passed beside the 0x4D code.
        commandSender.sendRequest(
            responseRequired,
            requestId,
            device, tag, 0x4D, paramId, "A5 5A 00 08",
            paramId.toByte(), 0, paramValueBytes[0], paramValueBytes[1]
        )
    }

    /**
     * This uses the same frame layout as the course write, but with the pitch prefix and the 0x4F
     * code.
     */
    override fun writePitchSystemParams(
        tag: String?,
        paramId: Int,
        paramValue: Int,
        responseRequired: Boolean,
        requestId: Int
    ) {
        val paramValueBytes = MathUtils.numberToBytes(false, paramValue.toLong(), 2)
        commandSender.sendRequest(
            responseRequired,
            requestId,
            device, tag, 0x4F, paramId, "A5 5A 02 08",
            paramId.toByte(), 0, paramValueBytes[0], paramValueBytes[1]
        )
    }

    /**
     * This uses the same frame layout again, with the roll prefix and the 0x4E code.
     */
    override fun writeRollSystemParams(
        tag: String?,
        paramId: Int,
        paramValue: Int,
        responseRequired: Boolean,
        requestId: Int
    ) {
        val paramValueBytes = MathUtils.numberToBytes(false, paramValue.toLong(), 2)
        commandSender.sendRequest(
            responseRequired,
            requestId,
            device, tag, 0x4E, paramId, "A5 5A 01 08",
            paramId.toByte(), 0, paramValueBytes[0], paramValueBytes[1]
        )
    }

    /**
     * A read uses the same axis code as the matching write, so course reads and course writes both
     * use 0x4D.
     */
    override fun readCourseSystemParams(
        tag: String?,
        paramId: Int,
        responseRequired: Boolean,
        requestId: Int
    ) {
        commandSender.sendRequest(
            responseRequired,
            requestId,
            device, tag, 0x4D, paramId, "A5 5A 00 06", paramId.toByte()
        )
    }

    override fun readPitchSystemParams(
        tag: String?,
        paramId: Int,
        responseRequired: Boolean,
        requestId: Int
    ) {
        commandSender.sendRequest(
            responseRequired,
            requestId,
            device, tag, 0x4F, paramId, "A5 5A 02 06", paramId.toByte()
        )
    }

    override fun readRollSystemParams(
        tag: String?,
        paramId: Int,
        responseRequired: Boolean,
        requestId: Int
    ) {
        commandSender.sendRequest(
            responseRequired,
            requestId,
            device, tag, 0x4E, paramId, "A5 5A 01 06", paramId.toByte()
        )
    }
}
