package com.telnevia.lib.gimbal.request

import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 任务参数
 */
data class TaskParams @JvmOverloads constructor(val tagName: String?, val targetDevice: GimbalDevice, val requestNumber: Int, var subRequestId: Int = 0, val priorityLevel: Int = 0, var isResendEnabled: Boolean = true) {
    //规定哪个通信器发
    var communicatorClass: Class<out Communicator>? = null
    //其它参数
    val params: HashMap<String, Any>  = HashMap()
}
