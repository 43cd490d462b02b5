/*
 * Describes one response from a device: the request's device, tag, requestId and respType, plus a
 * result and normalised data. Library code fills raw bytes, subId, error, description and the
 * final result later through internal setters or the chainable setRaw and setSubId. The secondary
 * constructors pass a null tag and forceResult false.
 */
package com.telnevia.lib.gimbal.event

import androidx.annotation.Keep

import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 响应事件
 */
@Keep
class ResponseEvent @JvmOverloads constructor(
    /**
     * 设备
     */
    val device: GimbalDevice,
    /**
     * 请求标识
     */
    val tag: String?,
    /**
     * 请求的ID
     */
    val requestId: Int,
    /**
     * 响应的类型：0 - Push、1 - Set、2 - Get，见[RESP_TYPE_PUSH]等
     */
    val respType: Int,
    /**
     * 是否强制返回成功
     */
    forceResult: Boolean,
    /**
     * 请求携带的信息，数值类型会被转换为Int
     */
    data: Any? = null
) {
    /**
     * 执行结果。对于push类型或强制成功时默认`true`
     */
    var result = respType == RESP_TYPE_PUSH || forceResult
        /**
         * Push responses start as true. Set and get responses start as false unless forceResult is
         * set, e.g. respType 1 with forceResult false stays false until library code sets it.
         */
        internal set

    /**
     * 携带的数据
     */
    var data: Any? = if (data is Number) {
        // Any Number is truncated to Int: 3.9 becomes 3, and the Long 4294967297 keeps its low 32
        // bits and becomes 1.
        data.toInt()
    } else {
        data
    }
        internal set

    /**
     * 原始的请求字节数据
     */
    var raw: ByteArray? = null
        internal set

    /**
     * 协议的子ID
     */
    var subId: Int = Int.MIN_VALUE
        /**
         * Int.MIN_VALUE marks that no sub ID has been set.
         */
        internal set

    /**
     * 异常
     */
    var error: Throwable? = null
        internal set

    /**
     * Returns this so that setRaw and setSubId can be chained after construction.
     */
    internal fun setRaw(raw: ByteArray?): ResponseEvent {
        this.raw = raw
        return this
    }

    internal fun setSubId(subId: Int): ResponseEvent {
        this.subId = subId
        return this
    }

    /**
     * 执行结果说明
     */
    var description = ""
        internal set

    companion object {
        /**
         * push类型
         */
        const val RESP_TYPE_PUSH = 0

        /**
         * set类型
         */
        const val RESP_TYPE_SET = 1

        /**
         * get类型
         */
        const val RESP_TYPE_GET = 2
    }

    /**
     * With forceResult false, result starts true only when respType is RESP_TYPE_PUSH.
     */
    constructor(device: GimbalDevice, requestId: Int, respType: Int) : this(
        device,
        null,
        requestId,
        respType,
        false,
        null
    )

    constructor(
        device: GimbalDevice,
        requestId: Int,
        respType: Int,
        data: Any
    ) : this(device, null, requestId, respType, false, data)
}
