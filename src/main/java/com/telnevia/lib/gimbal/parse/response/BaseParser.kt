/*
 * Shared base for response parsers. It holds the gimbal, device and cache, maps command ids to
 * event ids, builds and dispatches ResponseEvents, and advances the request queue when a reply
 * answers a pending request.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

/**
 * 解析基类
 *
 */
internal abstract class BaseParser(val gimbal: Gimbal, val device: GimbalDevice, val cache: Cache) {
    /**
     * 映射命令id
     */
    fun mapCmdId(cmd: Int) = when(cmd) {
        // Unlisted ids return -1. The mapping is not in order: for example, 16 maps to 12 and 18
        // maps to 10.
        7 -> 1
        8 -> 2
        9 -> 3
        10 -> 4
        11 -> 5
        12 -> 6
        13 -> 7
        14 -> 8
        15 -> 9
        16 -> 12
        17 -> 13
        18 -> 10
        19 -> 11
        20 -> 14
        21 -> 15
        22 -> 52
        23 -> 27
        35 -> 53
        36 -> 81
        37 -> 96
        38 -> 97
        39 -> 98
        40 -> 101
        41 -> 104
        42 -> 123
        43 -> 126
        44 -> 127
        45 -> 141
        else -> -1
    }
    /**
     * Joins the given bytes into one Int through ProtocolUtils.bytesToInt; parsers use it to read
     * multi-byte values.
     */
    fun calcCrc(vararg src: Byte) = ProtocolUtils.bytesToInt(false, *src)
    /**
     * The fourth argument is 1 when the request queries after setting, otherwise 2.
     */
    fun createEvent(task: BaseRequest2, data: Any? = null) = ResponseEvent(device, task.tag, task.retryCount, if (task.queryAfterSet) 1 else 2, true, data)

    fun completeRequest(task: BaseRequest2?) {
        // Only a reply to a pending request advances the request processor; unsolicited reports
        // leave the queue alone.
        if (task != null) {
            //标记执行完成
            gimbal.requestProcessor.processNext(true)
        }
    }

    fun dispatchEvent(task: BaseRequest2?, event: ResponseEvent) {
        // The queue moves on before observers receive the response.
        completeRequest(task)
        //执行通知
        gimbal.internalObservable.dispatchResponse(event)
    }

    /**
     * 数据解析
     */
    abstract fun parseData(task: BaseRequest2?, data: ByteArray, originCmd: ByteArray)

    /**
     * 传进命令时，解析命令
     */
    open fun parseCmd(task: BaseRequest2?, cmd: Cmd) {
        parseData(task, cmd.data, cmd.originCmd)
    }
}
