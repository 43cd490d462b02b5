/*
 * Adapts the library's requester callback to a nullable Boolean lambda, passing true on success
 * and false on failure and ignoring the response events.
 */
package com.jalmera.gimbal

import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder

internal class CallbackAdapter(val callback: ((Boolean) -> Unit)?) : GeneralParamsRequesterBuilder.Callback {

    override fun onSuccess(p0: List<ResponseEvent>) {
        callback?.invoke(true)
    }

    override fun onFail(p0: List<ResponseEvent>?) {
        callback?.invoke(false)
    }

}
