/*
 * Holds the common options a parameter request is sent with. They are set through the
 * ParamsRequesterBuilder setters, and requesters read them back through the plain getters when
 * they send.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.request.ParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class BaseParamsRequesterBuilder(val device: GimbalDevice?) :
    ParamsRequesterBuilder {
    private var priority = -1
    private var resendWhenTimeout = true
    private var tag: String? = null
    /**
     * Read once from the global config when the builder is created; a later
     * setNoResponseCmdSendTimes call overrides it.
     */
    private var noResponseCmdSendTimes = Gimbal.instance.config.defaultNoResponseCmdSendTimes
    /**
     * -1 means there is no builder-wide address; QueuedParamsRequester uses this value only for
     * requests whose own destAddress is -1.
     */
    private var destAddress: Int = -1

    override fun setDestAddress(destAddress: Int) {
        this.destAddress = destAddress
    }

    override fun setNoResponseCmdSendTimes(noResponseCmdSendTimes: Int) {
        this.noResponseCmdSendTimes = noResponseCmdSendTimes
    }

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    override fun setResendWhenTimeout(resend: Boolean) {
        resendWhenTimeout = resend
    }

    /**
     * Has the same effect as setResendWhenTimeout but is not declared in the interface, so only
     * code holding this concrete type can call it.
     */
    fun updateResendWhenTimeout(resend: Boolean) {
        resendWhenTimeout = resend
    }

    override fun setTag(tag: String) {
        this.tag = tag
    }

    fun getDestAddress(): Int {
        return destAddress
    }

    fun getPriority(): Int {
        return priority
    }

    fun getNoResponseCmdSendTimes(): Int {
        return noResponseCmdSendTimes
    }

    fun getResendWhenTimeout(): Boolean {
        return resendWhenTimeout
    }

    fun getTag(): String? {
        return tag
    }
}
