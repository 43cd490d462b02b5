package com.telnevia.lib.gimbal.request

import androidx.annotation.Keep
import com.telnevia.lib.gimbal.transport.Communicator

/**
 * 请求参数配置
 *
 * @property requestId  命令ID
 * @property value      命令内容
 */
@Keep
abstract class ParamsRequest @JvmOverloads constructor(
    /**
     * 命令ID
     */
    val requestId: Int,
    /**
     * 要发的数据
     */
    val value: Any = Any()
) {
    /**
     * 目标通道
     */
    private var communicatorClass: Class<out Communicator>? = null
    /**
     * 目标地址，默认-1
     */
    var destAddress: Int = -1
        private set

    /**
     * 是否需要响应，默认需要
     */
    var responseRequired: Boolean = true
        private set

    /**
     * 是否为设置参数命令
     */
    abstract fun isSet(): Boolean

    /**
     * 获取通信器
     *
     * @return 通信器类，未设置时为null
     */
    fun getCommunicatorClass(): Class<out Communicator>? {
        return communicatorClass
    }

    /**
     * 设置目标通道
     *
     * @param communicatorClass 通道类类型
     * @return 当前对象
     */
    fun setCommunicator(communicatorClass: Class<out Communicator>): ParamsRequest {
        this.communicatorClass = communicatorClass
        return this
    }

    /**
     * 设置目标地址
     *
     * @param destAddress 目标地址
     * @return 当前对象
     */
    fun setDestAddress(destAddress: Int): ParamsRequest {
        this.destAddress = destAddress
        return this
    }

    /**
     * 设置是否需要响应，默认需要
     *
     * @param require 是否需要响应，默认需要
     * @return 当前对象
     */
    fun setResponseRequired(require: Boolean): ParamsRequest {
        responseRequired = require
        return this
    }
}
