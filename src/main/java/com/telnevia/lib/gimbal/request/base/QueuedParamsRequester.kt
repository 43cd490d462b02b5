/*
 * Base for requesters that send a batch of general parameter requests. At construction it splits
 * the builder's request list into gets and sets. execGet sends each pending get through
 * sendRequest, and execSet sends each pending set through sendRequestWithResponse, which also
 * carries the request's responseRequired flag. When the builder has a callback, one ResponseWaiter
 * is created per call and its tag is stored on the builder before sending, so every request in the
 * batch carries that tag. The lists are filled once and never cleared, so requests added to the
 * builder later are not picked up and calling exec again resends the same batch.
 */
package com.telnevia.lib.gimbal.request.base

import android.content.Context
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.ParamsRequest
import com.telnevia.lib.gimbal.request.ResponseWaiter
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class QueuedParamsRequester(
    val context: Context,
    device: GimbalDevice?,
    builder: GeneralParamsRequesterBuilder
) : BaseParamsRequester(device, builder) {
    private val pendingGets = ArrayList<ParamsRequest>()
    private val pendingSets = ArrayList<ParamsRequest>()

    init {
        // Any other builder type leaves both lists empty, which makes execGet and execSet do
        // nothing.
        if (builder is GeneralParamsRequesterBuilderImpl) {
            builder.requests.forEach {
                if (it.isSet()) {
                    pendingSets.add(it)
                } else {
                    pendingGets.add(it)
                }
            }
        }
    }

    abstract fun sendRequest(
        tag: String?,
        requestId: Int,
        destAddress: Int,
        communicatorClass: Class<out Communicator>?,
        value: Any,
        resendWhenTimeout: Boolean,
        priority: Int,
        noResponseCmdSendTimes: Int
    )

    abstract fun sendRequestWithResponse(
        tag: String?,
        requestId: Int,
        destAddress: Int,
        communicatorClass: Class<out Communicator>?,
        value: Any,
        resendWhenTimeout: Boolean,
        priority: Int,
        noResponseCmdSendTimes: Int,
        responseRequired: Boolean
    )

    override fun execGet() {
        val builder = builder
        if (builder is GeneralParamsRequesterBuilderImpl) {
            if (pendingGets.isNotEmpty()) {
                builder.getCallback()?.let {
                    if (pendingGets.isEmpty()) {
                        it.onFail(null)
                    } else {
                        // One waiter collects the responses of the whole batch under its tag
                        val waiter = ResponseWaiter(false, pendingGets.size, it)
                        // The tag is registered with the request processor before any get goes
                        // out; execSet does not do this.
                        Gimbal.instance.requestProcessor.addTag(waiter.tag)
                        // This replaces any tag the caller set; without a callback, the caller's
                        // tag, possibly null, is used instead.
                        builder.setTag(waiter.tag)
                        waiter.start()
                    }
                }
                pendingGets.forEach {
                    sendRequest(
                        builder.getTag(),
                        it.requestId,
                        if (it.destAddress != -1) {
                            it.destAddress
                        } else {
                            builder.getDestAddress()
                        },
                        it.getCommunicatorClass(),
                        it.value,
                        builder.getResendWhenTimeout(),
                        builder.getPriority(),
                        builder.getNoResponseCmdSendTimes()
                    )
                }
            }
        }
    }

    override fun execSet() {
        val builder = builder
        if (builder is GeneralParamsRequesterBuilderImpl) {
            if (pendingSets.isNotEmpty()) {
                builder.getCallback()?.let {
                    if (pendingSets.isEmpty()) {
                        it.onFail(null)
                    } else {
                        // One waiter collects the responses of the whole batch under its tag
                        val waiter = ResponseWaiter(true, pendingSets.size, it)
                        builder.setTag(waiter.tag)
                        waiter.start()
                    }
                }
                // Sets go out in the order they appeared in the builder's request list.
                pendingSets.forEach {
                    sendRequestWithResponse(
                        builder.getTag(),
                        it.requestId,
                        if (it.destAddress != -1) {
                            it.destAddress
                        } else {
                            builder.getDestAddress()
                        },
                        it.getCommunicatorClass(),
                        it.value,
                        builder.getResendWhenTimeout(),
                        builder.getPriority(),
                        builder.getNoResponseCmdSendTimes(),
                        it.responseRequired
                    )
                }
            }
        }
    }
}
