/*
 * Holds the state of one outgoing gimbal request and writes its bytes to the device. Either
 * constructor fills the fields. Callers then set value and may call markStarted before send. send
 * picks a communicator holder from Gimbal.instance and writes value under reqTag. Equality
 * compares the contents of value, so two distinct requests with the same tag, reqTag, device,
 * queryAfterSet flag and bytes count as equal.
 */
package com.telnevia.lib.gimbal.request

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.Objects

internal open class BaseRequest2 {
    /**
     * 请求标签
     */
    val reqTag: String
    val device: GimbalDevice
    val queryAfterSet: Boolean
    val repeatCount: Int
    var startTime = 0L
    var sendTime = 0L
    var value: ByteArray? = null
    var tag: String? = null
    var retryCount = 0
    var retryDelay = 0
    var expectsReply = true

    /**
     * 通信器类，用于指定发送请求时使用的通信器
     */
    private var communicatorClass: Class<out Communicator>? = null
    val extras = HashMap<String, Any>()

    constructor(
        reqTag: String,
        device: GimbalDevice,
        queryAfterSet: Boolean,
        repeatCount: Int = 0
    ) {
        this.reqTag = reqTag
        this.device = device
        this.queryAfterSet = queryAfterSet
        this.repeatCount = repeatCount
    }

    /**
     * 从 TaskParams 创建 BaseRequest2
     */
    constructor(params: TaskParams, reqTag: String, queryAfterSet: Boolean)
            : this(reqTag, params.targetDevice, queryAfterSet, params.priorityLevel) {
        // The TaskParams fields map as follows: priorityLevel becomes repeatCount, requestNumber
        // becomes retryCount, subRequestId becomes retryDelay, and isResendEnabled becomes
        // expectsReply.
        this.tag = params.tagName
        this.retryCount = params.requestNumber
        this.retryDelay = params.subRequestId
        this.expectsReply = params.isResendEnabled
        this.communicatorClass = params.communicatorClass
        this.extras.putAll(params.params)
    }

    fun markStarted() {
        startTime = System.currentTimeMillis()
    }

    open fun send() {
        sendTime = System.currentTimeMillis()
        // When value is still null nothing is written, though sendTime has already been updated.
        if (value != null) {
            // 如果指定了通信器类，先找到对应的 CommunicatorHolder；否则用可用的
            val holder = if (communicatorClass == null) {
                Gimbal.instance.availableCommunicatorHolder
            } else {
                Gimbal.instance.getCommunicatorHolder(communicatorClass!!)
            }
            // If no holder is found, the bytes are dropped without any error.
            holder?.write(reqTag, device, *value!!)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseRequest2) return false
        if (tag != other.tag) return false
        if (queryAfterSet != other.queryAfterSet) return false
        if (reqTag != other.reqTag) return false
        if (device != other.device) return false
        if (!value.contentEquals(other.value)) return false
        return true
    }

    /**
     * tag is left out of the hash; this stays consistent with equals, because equal requests also
     * match on every hashed field.
     */
    override fun hashCode(): Int {
        return Objects.hash(queryAfterSet, reqTag, device) * 31 + value.contentHashCode()
    }
}
