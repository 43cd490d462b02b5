/*
 * Maps EasyBLE connection states onto the integer codes 1 to 4 that the gimbal layer uses.
 */
package com.telnevia.lib.gimbal.ble

import cn.wandersnail.ble.ConnectionState

/**
 * @Description: 连接状态映射
 */
internal object ConnectionStateMapper {
    /**
     * 转成通用的连接状态码
     */
    fun toStateCode(state: ConnectionState): Int {
        // Only three states get their own code; any other state falls to 1.
        return when (state) {
            ConnectionState.DISCONNECTED -> return 3
            ConnectionState.SERVICE_DISCOVERED -> return 2
            ConnectionState.RELEASED -> 4
            else -> return 1
        }
    }
}
