package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback

interface TwoFactorPreferenceUseCase {
    /**
     * The new preference may be null, so handlers must not assume a definite on or off value.
     */
    interface Callback: BaseUseCaseCallback {
        fun onTwoFactorPreferenceChanged(twoFa: Boolean?)
    }

    fun getPreference(callback: Callback)

    /** The status is sent as given ("ACTIVE" or "PASSIVE"). */
    fun updatePreference(status: String, callback: Callback)
}
