/*
 * Sends a verification option and a value through one use case and exposes the outcome as one
 * LiveData of a boolean resource. A null value returns with no request and no posted result.
 * Otherwise the callback posts a success with the use case's flag or an error with no data,
 * replacing any earlier result.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * [VerifyWithMobileViewModel] manages business logic of VerifyWithMobileFragment.
 *
 * It uses [HandleVerificationOptionsUseCase] to handle input mobile number.
 *
 */
@HiltViewModel
class VerifyWithMobileViewModel @Inject constructor(private val handleVerificationOptionsUseCase: HandleVerificationOptionsUseCase) : ViewModel() {

    /**
     * Keeps only the newest result, which LiveData hands again to each new observer, and the
     * fragment's identity check depends on that same object being redelivered.
     */
    private val optionsResult = MutableLiveData<DataResource<Boolean>>()

    fun getOptionsResult(): MutableLiveData<DataResource<Boolean>> {
        return optionsResult
    }

    fun handleVerificationOptions(optionType: String, securityToken: String?) {
        if (securityToken == null) {
            return
        }

        handleVerificationOptionsUseCase.handleVerificationOptions(optionType, securityToken, object : HandleVerificationOptionsUseCase.HandleVerificationOptionsUseCaseCallBack {
            override fun onVerificationOptionsHandled(isSuccessful: Boolean) {
                // setValue must run on the main thread, so the use case has to invoke this
                // callback there.
                optionsResult.setValue(DataResource.success(isSuccessful))
            }

            override fun onError(error: Error) {
                optionsResult.setValue(DataResource.forError(null, error))
            }

        })
    }
}
