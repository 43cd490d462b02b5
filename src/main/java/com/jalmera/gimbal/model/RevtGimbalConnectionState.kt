/*
 * Connection states keyed by the codes 1 to 4.
 */
package com.jalmera.gimbal.model

enum class RevtGimbalConnectionState(val value: Int) {
    // 正在连接
    STATE_CONNECTING(1),

    // 连接成功
    STATE_CONNECTED(2),

    // 连接断开
    STATE_DISCONNECTED(3),

    STATE_DESTROYED(4),
    ;


    companion object {
        fun nullableValueOf(integer: Int?): RevtGimbalConnectionState? {
            return if (integer == null) {
                null
            } else {
                // A code no constant carries, such as 0 or 5, gives null, as does a null code.
                values().find {
                    it.value == integer
                }
            }
        }
    }
}
