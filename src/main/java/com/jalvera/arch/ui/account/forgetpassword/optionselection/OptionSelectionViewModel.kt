/*
 * Passes the chosen verification option and the user name to a use case and publishes the outcome
 * in optionResult. A response becomes DataResource.success and a failure becomes
 * DataResource.forError with null data. A null user name returns early, with no call and no new
 * value. Setting value is only allowed on the main thread, so the use case's callbacks must arrive
 * there.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OptionSelectionViewModel @Inject constructor(
    private val handleVerificationOptionsUseCase: HandleVerificationOptionsUseCase

) : ViewModel() {
    val optionResult: MutableLiveData<DataResource<Boolean>> = MutableLiveData()

    fun submitOptionType(optionType: String, activeUserName: String?) {
        if (activeUserName == null) {
            return
        }
        handleVerificationOptionsUseCase.handleVerificationOptions(optionType, activeUserName, object : HandleVerificationOptionsUseCase.HandleVerificationOptionsUseCaseCallBack {
            override fun onVerificationOptionsHandled(response: Boolean) {
                optionResult.value = DataResource.success(response)
            }

            override fun onError(error: Error) {
                optionResult.value = DataResource.forError(null, error)
            }
        })
    }
}
