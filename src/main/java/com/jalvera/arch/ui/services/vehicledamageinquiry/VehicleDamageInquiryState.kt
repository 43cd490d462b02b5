package com.jalvera.arch.ui.services.vehicledamageinquiry

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class VehicleDamageInquiryState {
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
}
