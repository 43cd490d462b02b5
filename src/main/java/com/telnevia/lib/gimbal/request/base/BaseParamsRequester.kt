/*
 * Shared base for parameter requesters. It holds the target device and builder, converts numbers
 * to two-byte arrays, maps request ids to command codes, and reports local failures as response
 * events. The three report methods differ only in the fixed description string they pass to
 * postResponseEvent, which builds the event and dispatches it through the global Gimbal
 * observable.
 */
package com.telnevia.lib.gimbal.request.base

import cn.wandersnail.commons.util.MathUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.ParamsRequester
import com.telnevia.lib.gimbal.request.ParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class BaseParamsRequester(
    val device: GimbalDevice?,
    val builder: ParamsRequesterBuilder
) : ParamsRequester {

    /**
     * The number goes through toLong first, so a fractional value is truncated toward zero before
     * MathUtils packs it into 2 bytes.
     */
    fun toBytes(number: Number): ByteArray {
        return MathUtils.numberToBytes(false, number.toLong(), 2)
    }

    // Maps a request id to its protocol command id, -1 if there is none
    fun toCommandCode(requestId: Int): Int {
        // The mapping is not monotonic: request 10 gives 18 while 12 gives 16, and ids such as 16
        // or 28 fall through to -1.
        return when (requestId) {
            1 -> 7
            2 -> 8
            3 -> 9
            4 -> 10
            5 -> 11
            6 -> 12
            7 -> 13
            8 -> 14
            9 -> 15
            10 -> 18
            11 -> 19
            12 -> 16
            13 -> 17
            14 -> 20
            15 -> 21
            27 -> 23
            52 -> 22
            53 -> 35
            81 -> 36
            96 -> 37
            97 -> 38
            98 -> 39
            101 -> 40
            104 -> 41
            123 -> 42
            126 -> 43
            127 -> 44
            141 -> 45
            else -> -1
        }
    }

    fun reportInvalidParam(tag: String?, requestId: Int, isSet: Boolean) {
        postResponseEvent(tag, requestId, isSet, "参数格式错误")
    }

    fun reportBluetoothUnavailable(tag: String?, requestId: Int, isSet: Boolean) {
        postResponseEvent(tag, requestId, isSet, "蓝牙连接不存在")
    }

    fun reportUnsupportedRequest(tag: String?, requestId: Int, isSet: Boolean) {
        postResponseEvent(tag, requestId, isSet, "不支持的请求")
    }

    private fun postResponseEvent(
        tag: String?,
        requestId: Int,
        isSet: Boolean,
        description: String
    ) {
        // With no device, nothing is posted, so the failure is not reported anywhere.
        device?.let {
            val event = ResponseEvent(
                it, tag, requestId, if (isSet) {
                    1
                } else {
                    2
                }, false
            )
            event.description = description
            Gimbal.instance.internalObservable.dispatchResponse(event)
        }
    }
}
