/*
 * Drives a code-entry screen: it asks for a verification code by e-mail or by mobile, and it
 * checks the code the user typed. Every request first posts a fetching state and then success or
 * error from the use case callback. Both sending methods write to emailCodeResult, so one observer
 * of emailCodeLiveData sees whichever send ran last. verifyCode reports on its own stream. The
 * same processToken and userRouteId are passed to every call.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthEmailCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthMobileCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.VerifyVerificationCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileApprovementCrossVerificationCodeViewModel @Inject constructor(
    private val mobileCodeUseCase: TwoFactorAuthMobileCodeUseCase, private val emailCodeUseCase: TwoFactorAuthEmailCodeUseCase,
    private val verifyCodeUseCase: VerifyVerificationCodeUseCase,
) : ViewModel() {
    /**
     * Backing state for code sending by either channel; outside code sees only the read-only
     * LiveData views.
     */
    private val emailCodeResult = MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>>()
    private val verifyResult = MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>>()
    val emailCodeLiveData: LiveData<DataResource<TwoFactorCodeVerificationResponse>> get() = emailCodeResult
    val verifyLiveData: LiveData<DataResource<TwoFactorCodeVerificationResponse>> get() = verifyResult

    fun sendEmailCode(processToken: String, userRouteId: String) {
        // Posting fetching before the call lets the screen show loading. The value is set
        // directly, which LiveData allows only on the main thread, so the callbacks below must run
        // there too.
        emailCodeResult.value = DataResource.fetching(null)
        emailCodeUseCase.authenticateEmailCode(
            processToken, userRouteId,
            object : TwoFactorAuthEmailCodeUseCase.TwoFactorAuthEmailCodeCallback {
                override fun onEmailCodeAuthenticated(response: TwoFactorCodeVerificationResponse) {
                    emailCodeResult.value = DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    emailCodeResult.value = DataResource.forError(null, error)
                }
            },
        )
    }

    // Mobile code results share the same live data as the e-mail code
    fun sendMobileCode(processToken: String, userRouteId: String) {
        emailCodeResult.value = DataResource.fetching(null)
        mobileCodeUseCase.authenticateMobileCode(
            processToken, userRouteId,
            object : TwoFactorAuthMobileCodeUseCase.TwoFactorAuthMobileCodeCallback {
                // The response may be null here, so a success can carry no data, unlike the e-mail
                // callback.
                override fun onMobileCodeAuthenticated(response: TwoFactorCodeVerificationResponse?) {
                    emailCodeResult.value = DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    emailCodeResult.value = DataResource.forError(null, error)
                }
            },
        )
    }

    /**
     * Sends the entered code with the same token and route id. Its states go to verifyLiveData,
     * apart from sending, so a failed check does not overwrite the send result.
     */
    fun verifyCode(verificationCode: String, processToken: String, userRouteId: String) {
        verifyResult.value = DataResource.fetching(null)
        verifyCodeUseCase.verifyCode(
            verificationCode, processToken, userRouteId,
            object : VerifyVerificationCodeUseCase.VerifyVerificationCodeCallback {
                override fun onVerificationCodeVerified(response: TwoFactorCodeVerificationResponse?) {
                    verifyResult.value = DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    verifyResult.value = DataResource.forError(null, error)
                }
            },
        )
    }
}
