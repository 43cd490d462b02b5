/*
 * Holds mutable communication settings with defaults: request timeout, resend interval after a
 * timeout, send count for commands that expect no response, query delay after a set, joystick
 * auto-stop and parse mode. Subclasses may override onConfigLoaded, which does nothing here.
 */
package com.telnevia.lib.gimbal

import androidx.annotation.Keep

@Keep
open class Config {

    /**
     * 供子类重写的回调
     */
    open fun onConfigLoaded() {
    
    }

    /**
     * 请求超时时长，毫秒，默认-1
     */
    var requestTimeoutMillis: Int = -1

    /**
     * 不需要响应结果的命令发送时按此参数指定的次数进行发送，默认发4次
     */
    var defaultNoResponseCmdSendTimes: Int = 4

    /**
     * 设置参数后的查询同步延迟，默认200毫秒
     */
    var queryDelayMillisAfterSet: Int = 200

    /**
     * 当请求超时后，自动重发的间隔，单位毫秒，默认300
     */
    var resendIntervalWhenTimeout: Int = 300

    /**
     * 遥控器摇杆控制时，是否启用超时自动发停止命令，默认true
     */
    var isJoystickControlAutoEndingEnabled: Boolean = true

    /**
     * 选摇杆时的事件判断阈值
     */
    val joystickSelectionEventThreshold: Array<Int> = arrayOf(300, 200)


    /**
     * 是否按字节解析，默认true
     */
    var isParseByBytes = true

}
