/*
 * Declares phone number authentication for a user. PhoneNumberAuthenticatedUseCaseImpl implements
 * it and passes the nullable Boolean through unchanged.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface PhoneNumberAuthenticatedUseCase {
    fun phoneNumberAuthenticated(userId: String, phoneNumber: String, callback: PhoneNumberAuthenticatedCallback)

    interface PhoneNumberAuthenticatedCallback : BaseUseCaseCallback {
        fun onPhoneNumberAuthenticated(isAuthenticated: Boolean?)
    }
}
