/*
 * Asks the remote mobile-approvement source whether the user may change their mobile phone, and
 * relays the answer to the caller. The method wraps the caller's callback in a BaseCallback
 * adapter: on success the UserMobileAuthAvailabilityResponse is passed unchanged to
 * onMobileAuthAvailability, and any Error goes through onError untouched.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse

class CanUserChangeMobilePhoneUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) :
        CanUserChangeMobilePhoneUseCase {

    /**
     * No state is kept between calls; each call starts its own request, and the result arrives
     * only through the given callback.
     */
    override fun checkCanChangeMobilePhone(canUserChangeMobilePhoneUseCaseCallback: CanUserChangeMobilePhoneUseCase.CanUserChangeMobilePhoneUseCaseCallback) {
        dataSource.getApprovementStatus(object : BaseCallback<UserMobileAuthAvailabilityResponse> {
            override fun onError(error: Error) {
                canUserChangeMobilePhoneUseCaseCallback.onError(error)
            }

            override fun onSuccess(response: UserMobileAuthAvailabilityResponse) {
                canUserChangeMobilePhoneUseCaseCallback.onMobileAuthAvailability(response)
            }
        })
    }
}
