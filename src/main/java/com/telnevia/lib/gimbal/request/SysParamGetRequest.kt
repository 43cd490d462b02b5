/*
 * A system parameter read: it passes value 0 and isSet() returns false.
 */
package com.telnevia.lib.gimbal.request

import androidx.annotation.Keep

/**
 * GET_SYS_PARAM_ ... 请求
 */
@Keep
class SysParamGetRequest(commandId: Int, paramId: Int) : SysParamsRequest(commandId, paramId, 0) {
    override fun isSet(): Boolean {
        return false
    }
}
