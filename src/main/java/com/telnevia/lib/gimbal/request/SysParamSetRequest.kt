/*
 * A system parameter write carrying an integer value; isSet() always returns true.
 */
package com.telnevia.lib.gimbal.request

import androidx.annotation.Keep

/**
 * SET_SYS_PARAM_ ... 请求
 */
@Keep
class SysParamSetRequest(commandId: Int, paramId: Int, value: Int) :
    SysParamsRequest(commandId, paramId, value) {
    override fun isSet(): Boolean {
        return true
    }
}
