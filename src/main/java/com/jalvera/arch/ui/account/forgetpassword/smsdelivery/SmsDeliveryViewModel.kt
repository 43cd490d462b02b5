/*
 * Runs three separate requests for the SMS step of password recovery: the remaining time, code
 * verification and handling a verification option. Each request goes through its own use case.
 * Each request method takes a token and returns at once when it is null. Otherwise it gives the
 * use case a callback that writes either a success or an error resource into that request's own
 * LiveData. The screen gets results only by observing the three getters, because the request
 * methods return nothing.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.GetRemainingTimeUseCase
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase
import com.jalvera.arch.domain.forgetpassword.VerifyVerificationCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SmsDeliveryViewModel @Inject constructor(private val getRemainingTimeUseCase: GetRemainingTimeUseCase,
                                               private val verifyVerificationCodeUseCase: VerifyVerificationCodeUseCase,
                                               private val handleVerificationOptionsUseCase: HandleVerificationOptionsUseCase) : ViewModel() {

    /**
     * Each holder keeps only the latest result, so a new call replaces the earlier one, and an
     * observer that subscribes later still receives that last value.
     */
    private val remainingTimeResult = MutableLiveData<DataResource<Long?>>()
    private val verifyCodeResult = MutableLiveData<DataResource<String?>>()
    private val optionsResult = MutableLiveData<DataResource<Boolean>>()

    /**
     * Returns the mutable holder itself rather than a read-only view, so callers can write to it
     * as well as observe it.
     */
    fun getRemainingTimeResult(): MutableLiveData<DataResource<Long?>> {
        return remainingTimeResult
    }

    fun getOptionsResult(): MutableLiveData<DataResource<Boolean>> {
        return optionsResult
    }

    fun getVerifyCodeResult(): MutableLiveData<DataResource<String?>> {
        return verifyCodeResult
    }

    fun requestRemainingTime(userSecurityToken: String?) {
        // A null token posts nothing, so observers see no change at all, neither a result nor an
        // error.
        if (userSecurityToken == null) {
            return
        }

        getRemainingTimeUseCase.getRemainingTime(userSecurityToken, object : GetRemainingTimeUseCase.GetRemainingTimeUseCaseCallBack {
            override fun onRemainingTimeReceived(remainingTime: Long) {
                // Assigning value is setValue, which must run on the main thread, so the use case
                // has to invoke these callbacks there.
                remainingTimeResult.value = DataResource.success(remainingTime)
            }

            override fun onError(error: Error) {
                // An error resource carries no data, only the error object.
                remainingTimeResult.value = DataResource.forError(null, error)
            }
        })
    }

    fun verifyCode(remainingTime: Long, securityToken: String?) {
        if (securityToken == null) {
            return
        }

        // The remaining time is passed through to the use case unchanged, together with the token.
        verifyVerificationCodeUseCase.verifyVerificationCode(remainingTime, securityToken, object : VerifyVerificationCodeUseCase.VerifyVerificationCodeCallBack {
            override fun onVerificationCodeVerified(data: String?) {
                // A null string from the use case is still wrapped as a success, so observers must
                // not treat null data as failure.
                verifyCodeResult.setValue(DataResource.success(data))
            }

            override fun onError(error: Error) {
                verifyCodeResult.setValue(DataResource.forError(null, error))
            }

        })
    }

    fun handleVerificationOptions(optionType: String, securityToken: String?) {
        if (securityToken == null) {
            return
        }

        handleVerificationOptionsUseCase.handleVerificationOptions(optionType, securityToken, object : HandleVerificationOptionsUseCase.HandleVerificationOptionsUseCaseCallBack {
            override fun onVerificationOptionsHandled(isSuccessful: Boolean) {
                optionsResult.setValue(DataResource.success(isSuccessful))
            }

            override fun onError(error: Error) {
                optionsResult.setValue(DataResource.forError(null, error))
            }

        })
    }


}
