/*
 * Backs a screen that fetches a digital-authentication transaction and submits a chosen
 * identity-verification branch. Each method passes its argument to one injected use case along
 * with an anonymous callback. A success is written to that method's own LiveData, and a failure
 * from either call goes to the shared errorLiveData. The view model itself keeps no other state
 * and imposes no call order.
 */
package com.jalvera.arch.ui.digitalauthentication.selectidentificationcard

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.GetTransactionUseCase
import com.jalvera.arch.domain.digitalauthentication.SelectVerificationBranchUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectIdentificationCardViewModel @Inject constructor(
    application: Application,
    private val selectVerificationBranchUseCase: SelectVerificationBranchUseCase,
    private val getTransactionUseCase: GetTransactionUseCase
) :
    AndroidViewModel(application), LifecycleObserver {

    /**
     * The layout shows these as the screen's title and footer text.
     */
    val titleText = ObservableField<String>()
    val footerText = ObservableField<String>()
    val branchResponse = MutableLiveData<DigitalAuthenticationResponse>()
    val transactionResponse = MutableLiveData<DigitalAuthenticationResponse>()
    /**
     * Both requests write here, so observers see only the latest failure and cannot tell from the
     * value which call produced it.
     */
    val errorLiveData = MutableLiveData<Error>()


    /**
     * The result arrives asynchronously through the callback, not as a return value.
     */
    fun getTransactionResponse(verificationFlow: IdentityVerificationFlow) {
        getTransactionUseCase.getTransaction(verificationFlow, callBack = object :
            GetTransactionUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                // Assigning value rather than posting it means the use case must deliver this
                // callback on the main thread, or LiveData throws.
                transactionResponse.value = response
            }

            override fun onError(error: Error) {
                errorLiveData.value = error
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * The reply lands in branchResponse, which is kept apart from transactionResponse so observers
     * of one are not triggered by the other.
     */
    fun selectVerificationBranch(verificationBranch: IdentityVerificationBranch) {
        selectVerificationBranchUseCase.selectVerificationBranch(verificationBranch, callBack = object :
            SelectVerificationBranchUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                branchResponse.value = response
                DataResource.success(response)
            }

            override fun onError(error: Error) {
                errorLiveData.value = error
                DataResource.forError(null, error)
            }
        })
    }
}
