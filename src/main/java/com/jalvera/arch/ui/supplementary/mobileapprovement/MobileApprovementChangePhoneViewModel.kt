/*
 * Supplies the phone-change screen with four LiveData streams, each set to a DataResource from a
 * use case's success or error callback. Construction refreshes myInfo and starts the info-text and
 * SSN-verification loads, while the availability check waits for checkUserAuthAvailability. That
 * call chains two requests: the countdown request runs only after an availability response whose
 * available flag is true, so the countdown stream never changes for unavailable users or failed
 * checks.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.CheckSsnVerificationUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneChangeInfoTextUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class MobileApprovementChangePhoneViewModel @Inject constructor(
    val myInfoUseCase: MyInfoUseCase,
    private val phoneChangeInfoTextUseCase: PhoneChangeInfoTextUseCase,
    private val canUserChangeMobilePhoneUseCase: CanUserChangeMobilePhoneUseCase,
    private val userVerificationCountdownUseCase: UserVerificationCountdownUseCase,
    private val checkSsnVerificationUseCase: CheckSsnVerificationUseCase
) : ViewModel() {

    /**
     * Mutable backing fields stay private; the fragment only observes the read-only properties
     * below.
     */
    private val _phoneTextLiveData = MutableLiveData<DataResource<String>>()
    private val _ssnVerificationLiveData = MutableLiveData<DataResource<Boolean>>()
    private val _availabilityLiveData = MutableLiveData<DataResource<UserMobileAuthAvailabilityResponse?>>()
    private val _countdownLiveData = MutableLiveData<DataResource<UserVerificationCountdownResponse?>>()

    val phoneTextLiveData: LiveData<DataResource<String>>
        get() = _phoneTextLiveData
    val ssnVerificationLiveData: LiveData<DataResource<Boolean>>
        get() = _ssnVerificationLiveData
    val availabilityLiveData: LiveData<DataResource<UserMobileAuthAvailabilityResponse?>>
        get() = _availabilityLiveData
    val countdownLiveData: LiveData<DataResource<UserVerificationCountdownResponse?>>
        get() = _countdownLiveData

    /**
     * checkSsnVerification reads myInfo's value at this moment; when that value has no user id, no
     * request is made and the SSN stream stays empty.
     */
    init {
        myInfoUseCase.refresh()
        loadPhoneChangeInfoText()
        checkSsnVerification()
    }

    fun checkSsnVerification() {
        // A null anywhere in the chain skips the call; the id is converted to Long for the use
        // case.
        myInfoUseCase.myInfo.value?.meta?.user?.id?.let { id ->
            checkSsnVerificationUseCase.checkSsnVerification(
                id.toLong(),
                object : CheckSsnVerificationUseCase.CheckSsnVerificationCallback {
                    override fun onSsnVerificationChecked(isVerified: Boolean) {
                        _ssnVerificationLiveData.value = DataResource.success(isVerified)
                    }

                    override fun onError(error: Error) {
                        _ssnVerificationLiveData.value = DataResource.forError(null, error)
                    }
                }
            )
        }
    }

    fun loadPhoneChangeInfoText() {
        phoneChangeInfoTextUseCase.getPhoneChangeInfoText(object : PhoneChangeInfoTextUseCase.PhoneChangeInfoTextCallback {
            override fun onPhoneChangeInfoText(text: String) {
                _phoneTextLiveData.value = DataResource.success(text ?: "")
            }

            override fun onError(error: Error) {
                _phoneTextLiveData.value = DataResource.forError(null, error)
            }
        })
    }

    fun checkUserAuthAvailability(type: String) {
        // Posting fetching first lets observers see the request in progress before either callback
        // arrives.
        _availabilityLiveData.value = DataResource.fetching(null)

        canUserChangeMobilePhoneUseCase.checkCanChangeMobilePhone(object : CanUserChangeMobilePhoneUseCase.CanUserChangeMobilePhoneUseCaseCallback {
            override fun onMobileAuthAvailability(availabilityResponse: UserMobileAuthAvailabilityResponse) {
                _availabilityLiveData.value = DataResource.success(availabilityResponse)

                // The availability result is posted before this check, so the fragment sees it
                // before any countdown state.
                if (availabilityResponse?.available == true) {
                    this@MobileApprovementChangePhoneViewModel._countdownLiveData.value = DataResource.fetching(null)

                    // type is whatever the caller passed; the fragment's button passes
                    // "TFA_GSM_CHANGE".
                    userVerificationCountdownUseCase.getUserVerificationCountdown(type,
                        object : UserVerificationCountdownUseCase.UserVerificationCountdownCallback {
                            override fun onUserVerificationCountdown(userVerificationCountdownResponse: UserVerificationCountdownResponse?) {
                                // A null response is still posted as success; the fragment then
                                // does nothing with it.
                                this@MobileApprovementChangePhoneViewModel._countdownLiveData.value = DataResource.success(userVerificationCountdownResponse)
                            }

                            override fun onError(error: Error) {
                                this@MobileApprovementChangePhoneViewModel._countdownLiveData.value = DataResource.forError(null, error)
                            }
                        })
                }
            }

            override fun onError(error: Error) {
                // On failure the countdown stream is left untouched.
                _availabilityLiveData.value = DataResource.forError(null, error)
            }
        })
    }
}
