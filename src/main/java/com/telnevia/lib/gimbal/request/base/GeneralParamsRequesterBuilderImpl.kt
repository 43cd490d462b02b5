/*
 * Collects ParamsRequest objects and a callback, then builds a requester chosen by the device's
 * protocol type and runs it as a get or a set. The built requester is handed this builder itself,
 * which carries the requests list, the callback and the resend setting.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.ParamsRequest
import com.telnevia.lib.gimbal.request.ParamsRequester
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class GeneralParamsRequesterBuilderImpl(device: GimbalDevice?) : BaseParamsRequesterBuilder(
    device
), GeneralParamsRequesterBuilder {
    private var callbackHolder: GeneralParamsRequesterBuilder.Callback? = null
    /**
     * Requests stay in insertion order, and duplicates are kept.
     */
    val requests = ArrayList<ParamsRequest>()

    override fun addRequest(request: ParamsRequest) {
        requests.add(request)
    }

    override fun build(): ParamsRequester {
        val d = device
        val properties = d?.properties
        // && binds tighter than ||, so GeneralParamsRequester is chosen for a null device, null
        // properties, or any type other than 1 and 0. For example, type 2 gives
        // GeneralParamsRequester, while type 0 or 1 gives ParamsRequester2.
        return if (d == null || properties == null || properties.protocolType != 1
            && properties.protocolType != 0
        ) GeneralParamsRequester(
            Gimbal.instance.context, device, this
        ) else ParamsRequester2(
            Gimbal.instance.context, device, this
        )
    }

    /**
     * Each call builds a new requester over the same builder state.
     */
    override fun buildAndExecGet() {
        build().execGet()
    }

    override fun buildAndExecSet() {
        build().execSet()
    }

    fun getCallback(): GeneralParamsRequesterBuilder.Callback? {
        return callbackHolder
    }

    override fun setCallback(callback: GeneralParamsRequesterBuilder.Callback) {
        callbackHolder = callback
    }

    override fun setResendWhenTimeout(resendWhenTimeout: Boolean) {
        super.updateResendWhenTimeout(resendWhenTimeout)
    }
}
