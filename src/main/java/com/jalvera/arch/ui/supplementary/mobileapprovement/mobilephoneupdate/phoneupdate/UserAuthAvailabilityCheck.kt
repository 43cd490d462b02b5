/*
 * Receives the result of the can-change-phone check and publishes it to the view model. When the
 * user is available, it chains a verification countdown request for the same user and publishes
 * that request's loading, success or error state too. Both viewModel and userId must be assigned
 * before the use case calls back, or the lateinit access throws.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse

class UserAuthAvailabilityCheck : CanUserChangeMobilePhoneUseCase.CanUserChangeMobilePhoneUseCaseCallback {

    lateinit var viewModel: MobilePhoneUpdateViewModel
    lateinit var userId: String

	override fun onMobileAuthAvailability(response: UserMobileAuthAvailabilityResponse) {
		viewModel.availabilityLiveData.value = DataResource.success(response)
		// Only an explicit true starts the countdown; false or null leaves verificationLiveData as
		// it was.
		if (response?.available == true) {
			// Marks the countdown as loading before the request so observers can show progress
			// while it runs.
			viewModel.verificationLiveData.value = DataResource.fetching(null)
			viewModel.userVerificationCountdownUseCase.getUserVerificationCountdown(
                userId,
				object : UserVerificationCountdownUseCase.UserVerificationCountdownCallback {
					override fun onUserVerificationCountdown(response: UserVerificationCountdownResponse?) {
						viewModel.verificationLiveData.value = DataResource.success(response)
					}

					override fun onError(error: Error?) {
						viewModel.verificationLiveData.value = DataResource.forError(null, error)
					}
				})
		}
	}

	override fun onError(error: Error?) {
		viewModel.availabilityLiveData.value = DataResource.forError(null, error)
	}
}
