/*
 * Holds a single current SysParamsRequest and, on buildAndExecute, creates a requester for the
 * device's protocol type. It then runs that requester as a set or a get, depending on the request.
 * Setting a new request replaces the previous one.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.request.SysParamsRequest
import com.telnevia.lib.gimbal.request.SysParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class SysParamsRequesterBuilderImpl(device: GimbalDevice?) : BaseParamsRequesterBuilder(device),
    SysParamsRequesterBuilder {
    private var current: SysParamsRequest? = null
    val currentRequest: SysParamsRequest?
        get() = current

    fun setCurrentRequest(current: SysParamsRequest?) {
        this.current = current
    }

    override fun buildAndExecute() {
        val requester =
            when (device?.properties?.protocolType) {
                // 老协议参数读写走老的实现
                1, 0 -> LegacySysParamsRequester(
                    device, this
                )

                else -> {
                    // A null device or null properties also lands here.
                    SysParamsCommands(device, this)
                }
            }
        // With no request set, the requester is still created, but nothing is executed.
        current?.apply {
            if (isSet()) {
                requester.execSet()
            } else {
                requester.execGet()
            }
        }
    }

    override fun setRequest(request: SysParamsRequest) {
        current = request
    }
}
