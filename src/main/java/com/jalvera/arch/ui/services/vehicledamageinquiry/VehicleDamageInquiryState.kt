package com.jalvera.arch.ui.services.vehicledamageinquiry

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class VehicleDamageInquiryState {
    public var loaded: Boolean = false
    public var count: Int = 0
    public var valid: Boolean = false

    /**
     * Submission requires both a completed load and valid input. count plays no part.
     */
    public val isReadyToSubmit: Boolean
        get() {
            return loaded && valid
        }

    /**
     * The input's error message shows once a submission has been tried with input that failed
     * its check.
     */
    fun shouldShowMessage(): Boolean = isReadyToSubmit

    /** The string resource of the input's error message. */
    fun getMessage(): Int = count
}
