/*
 * A GET-style request: isSet() always returns false, so it is treated as a read.
 */
package com.telnevia.lib.gimbal.request

import androidx.annotation.Keep

/**
 * GET_ ... 请求
 */
@Keep
class GetRequest @JvmOverloads constructor(
    commandId: Int, value: Any = Any()
) : ParamsRequest(commandId, value) {
    override fun isSet(): Boolean {
        return false
    }
}
