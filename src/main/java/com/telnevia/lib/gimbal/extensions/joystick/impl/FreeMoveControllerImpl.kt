/*
 * Drives a gimbal's free-move joystick. initialize reads setup params from the device, move sends
 * course and pitch speeds through the push requester, and reset sends a single set request, all
 * through the requesterProvider inherited from GimbalDeviceController. initialize and move do
 * nothing on the device unless its connection state is 2. reverseEnabled can be changed at any
 * time and decides, in move, whether the cached reverse params may flip an axis.
 */
package com.telnevia.lib.gimbal.extensions.joystick.impl

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.callback.BoolCallback
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.extensions.joystick.FreeMoveController
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class FreeMoveControllerImpl(device: GimbalDevice) : GimbalDeviceController(
    device
), FreeMoveController {
    /**
     * Defaults to true, so speeds follow the cached reverse params until a caller turns this off.
     */
    private var reverseEnabled = true

    override fun isReverseEnabled() = reverseEnabled

    override fun setReverseEnabled(enabled: Boolean) {
        reverseEnabled = enabled
    }

    override fun initialize(callback: BoolCallback) {
        // Any connection state other than 2 fails at once with false and sends nothing.
        if (device.gimbalConnectionState != 2) {
            callback.onCall(false)
            return
        }
        val builder = requesterProvider.generalRequestBuilder
        // Protocol type 0 reads one param; every other protocol type reads two.
        if (device.properties.protocolType == 0) {
            builder.addRequest(GetRequest(28))
        } else {
            builder.addRequest(GetRequest(5))
            builder.addRequest(GetRequest(4))
        }
        // Only the batch outcome reaches the caller; the responses are dropped.
        builder.setCallback(BoolResultCallback(callback))
        builder.buildAndExecGet()
    }

    // With reverse enabled, an axis is inverted when its reverse user param is missing or positive.
    override fun move(smooth: Boolean, courseSpeed: Int, pitchSpeed: Int) {
        // While not in state 2 the call is silently dropped, with no error.
        if (device.gimbalConnectionState != 2) return
        var newCourseSpeed = courseSpeed
        var newPitchSpeed = pitchSpeed
        val cache = Gimbal.instance.getCache(device)
        // Both axes follow the same rule: with reverse enabled, a null or positive user param
        // negates the speed, and zero or negative keeps it. For example, a course speed of 30 with
        // param 11 unset is sent as -30.
        if (cache.getUserParam(11) != null) {
            if (reverseEnabled && cache.getUserParam(11)!! > 0) newCourseSpeed = -newCourseSpeed
        } else if (reverseEnabled) {
            newCourseSpeed = -newCourseSpeed
        }
        if (cache.getUserParam(10) != null) {
            if (reverseEnabled && cache.getUserParam(10)!! > 0) newPitchSpeed = -newPitchSpeed
        } else if (reverseEnabled) {
            newPitchSpeed = -newPitchSpeed
        }
        requesterProvider.pushRequester.controlJoystick(
            smooth, newCourseSpeed, newPitchSpeed
        )
    }

    override fun reset() {
        val builder = requesterProvider.generalRequestBuilder
        // Unlike initialize and move, this sends without checking connection state.
        builder.addRequest(SetRequest(55, 2))
        builder.buildAndExecSet()
    }

    /**
     * Reduces the batch callback to true on success and false on failure.
     */
    private class BoolResultCallback(private val callback: BoolCallback) :
        GeneralParamsRequesterBuilder.Callback {
        override fun onSuccess(responses: List<ResponseEvent>) {
            callback.onCall(true)
        }

        override fun onFail(responses: List<ResponseEvent>?) {
            callback.onCall(false)
        }
    }
}
