/*
 * Reads the gimbal's custom motor strengths for four indices and writes one strength at a time,
 * all through request 43. A get asks for indices -1, 50, 51 and 52; hasCache is true only when the
 * cached SparseArray holds every one of them, and createParams returns that cached array.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import android.util.SparseArray
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.CustomMotorStrength
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class MotorStrengthRequester(device: GimbalDevice) :
    BaseExtensionRequester<SparseArray<CustomMotorStrength>, CustomMotorStrength>(device) {
    override fun addSetRequests(builder: GeneralParamsRequesterBuilder, data: CustomMotorStrength) {
        // A new CustomMotorStrength is built from the four fields, so the request holds its own
        // object rather than the caller's.
        val item = CustomMotorStrength(data.index, data.course, data.pitch, data.roll)
        builder.addRequest(SetRequest(43, item))
    }

    override fun addGetRequests(builder: GeneralParamsRequesterBuilder) {
        builder.addRequest(GetRequest(43, -1))
        builder.addRequest(GetRequest(43, 50))
        builder.addRequest(GetRequest(43, 51))
        builder.addRequest(GetRequest(43, 52))
    }

    override fun hasCache(): Boolean {
        val cache = Gimbal.instance.getRealCache(device)
        if (cache.customMotorStrengths == null) return false
        val strengths = cache.customMotorStrengths!!
        // A missing array or any missing index makes hasCache false, so the base class asks the
        // device again on every get.
        return strengths[-1] != null
                && strengths[50] != null
                && strengths[51] != null
                && strengths[52] != null
    }

    override fun createParams(): SparseArray<CustomMotorStrength> {
        return Gimbal.instance.getRealCache(device).customMotorStrengths!!
    }
}
