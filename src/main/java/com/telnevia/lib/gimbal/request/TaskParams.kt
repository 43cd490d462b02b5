package com.telnevia.lib.gimbal.request

import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 任务参数
 */
data class TaskParams @JvmOverloads constructor(val tag: String?, val device: GimbalDevice, val requestId: Int, var subId: Int = 0, val priority: Int = 0, var isResendWhenTimeout: Boolean = true) {
    //规定哪个通信器发
    var communicatorClass: Class<out Communicator>? = null
    //其它参数
    val params: HashMap<String, Any>  = HashMap()
}
