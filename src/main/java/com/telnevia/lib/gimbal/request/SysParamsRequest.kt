package com.telnevia.lib.gimbal.request

import androidx.annotation.Keep

/**
 * SET_ ... 或 GET_ ... 请求
 */
@Keep
abstract class SysParamsRequest @JvmOverloads constructor(
    commandId: Int,
    /**
     * 系统参数ID
     */
    val paramId: Int,
    value: Int = 0
) : ParamsRequest(commandId, value)
