/*
 * A SET-style request: isSet() always returns true, so it is treated as a write.
 */
package com.telnevia.lib.gimbal.request

import androidx.annotation.Keep

/**
 * SET_ ... 请求
 */
@Keep
class SetRequest @JvmOverloads constructor(
    commandId: Int, value: Any = Any()
) : ParamsRequest(commandId, value) {
    override fun isSet(): Boolean {
        return true
    }
}
