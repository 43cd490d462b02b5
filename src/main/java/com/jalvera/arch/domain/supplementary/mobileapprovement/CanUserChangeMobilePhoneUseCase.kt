/*
 * Declares a check, taking no user id, of whether a mobile phone change is allowed. The answer
 * arrives as a UserMobileAuthAvailabilityResponse, and failures come through the inherited
 * onError.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse

interface CanUserChangeMobilePhoneUseCase {
    fun checkCanChangeMobilePhone(callback: CanUserChangeMobilePhoneUseCaseCallback)

    interface CanUserChangeMobilePhoneUseCaseCallback : BaseUseCaseCallback {
        fun onMobileAuthAvailability(userMobileAuthAvailabilityResponse: UserMobileAuthAvailabilityResponse)
    }
}
