/*
 * Backs the mobile phone update screen with three LiveData streams: consent text fetched as soon
 * as the view model is built, plus availability and verification-countdown results that
 * UserAuthAvailabilityCheck writes through the internal fields. The countdown use case is a public
 * property so that callback can start its request through this view model. Clearing the view model
 * resets every stream to null.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobilePhoneUpdateViewModel @Inject constructor(
    val kvkkInfoUseCase: KvkkInfoUseCase,
    val canUserChangeMobilePhoneUseCase: CanUserChangeMobilePhoneUseCase,
    val userVerificationCountdownUseCase: UserVerificationCountdownUseCase
) : ViewModel() {

	/**
	 * Internal rather than private so UserAuthAvailabilityCheck in the same module can post
	 * results directly; values are set with setValue, so every writer must run on the main thread.
	 */
	internal val availabilityLiveData = MutableLiveData<DataResource<UserMobileAuthAvailabilityResponse>>()
	internal val verificationLiveData = MutableLiveData<DataResource<UserVerificationCountdownResponse>>()
	private val kvkkInfoLiveData = MutableLiveData<DataResource<KvkkInfoResponse?>>()

	/**
	 * Read-only view of the consent result; its data is nullable because the error path posts null
	 * data.
	 */
	val kvkkInfo: LiveData<DataResource<KvkkInfoResponse?>>
		get() = kvkkInfoLiveData

	init {
		loadKvkkInfo()
	}

	/**
	 * Requests the generic GDPR text; success wraps the response, and failure posts the error with
	 * no data.
	 */
	private fun loadKvkkInfo() {
		kvkkInfoUseCase.getKvkkInfo(KvkkInfoType.GDPR_GENERIC, object : KvkkInfoUseCase.KvkkInfoDataCallback {
			override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
				kvkkInfoLiveData.value = DataResource.success(kvkkInfoResponse)
			}

			override fun onError(error: Error?) {
				kvkkInfoLiveData.value = DataResource.forError(null, error)
			}
		})
	}

	override fun onCleared() {
		super.onCleared()
		kvkkInfoLiveData.value = null
		availabilityLiveData.value = null
		verificationLiveData.value = null
	}
}
