/*
 * Extends BaseRequest2 with an optional read-back: after super.send writes value, send can write
 * valueGet under commandName. In CommandSender, sendFramed fills target with the raw data bytes,
 * valueGet with the get frame and commandName with the get frame's key.
 */
package com.telnevia.lib.gimbal.request

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class SetRequest2 : BaseRequest2 {

    /**
     * 操作目标
     */
    var target: ByteArray? = null

    /**
     * get操作的请求数据
     */
    var valueGet: ByteArray? = null

    /**
     * get请求的命令
     */
    var commandName = ""

    constructor(
        reqTag: String,
        device: GimbalDevice,
        queryAfterSet: Boolean,
        repeatCount: Int = 0
    ) : super(reqTag, device, queryAfterSet, repeatCount)

    /**
     * 从 TaskParams 创建
     */
    constructor(params: TaskParams, reqTag: String, queryAfterSet: Boolean)
            : this(reqTag, params.targetDevice, queryAfterSet, params.priorityLevel) {
        this.tag = params.tagName
        this.retryCount = params.requestNumber
        this.retryDelay = params.subRequestId
        this.expectsReply = params.isResendEnabled
        this.extras.putAll(params.params)
    }

    override fun send() {
        super.send()
        // The read-back runs on the executor after config.queryDelayMillisAfterSet milliseconds,
        // so send returns at once. It is skipped when queryAfterSet is false or valueGet is null.
        if (queryAfterSet && valueGet != null) {
            val gimbal = Gimbal.instance
            gimbal.executorService.execute {
                Thread.sleep(gimbal.config.queryDelayMillisAfterSet.toLong())
                gimbal.availableCommunicatorHolder?.write(commandName, device, *valueGet!!)
            }
        }
    }
}
