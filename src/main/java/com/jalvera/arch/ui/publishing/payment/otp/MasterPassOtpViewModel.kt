/*
 * Drives a one-time-password screen for a payment step. The view calls verifyOtp or resendOtp, the
 * injected MasterPassServices answers through listener callbacks, and each callback turns the
 * outcome into LiveData values for the view to observe. A successful verification stores the
 * returned result in a public property and then raises finishState. A failure posts a message to
 * errorMessage and clears loadingState. Each verification outcome is also reported through
 * PublishingUseCase using the shared masterPassEdr object, so that object must be assigned before
 * verifyOtp or finish runs.
 */
package com.jalvera.arch.ui.publishing.payment.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.jalvera.R
import com.jalvera.arch.domain.services.publishing.PublishingUseCase
import com.jalvera.base.ApiApplication
import com.jalvera.model.edr.funnel.classified.payment.MasterPassAction
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.edr.funnel.classified.payment.MasterPassPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MasterPassOtpViewModel @Inject constructor(
    private val masterPassServices: MasterPassServices,
    private val publishingUseCase: PublishingUseCase
) : ViewModel() {

    /**
     * Set by verifyOtp's onSuccess just before finish(true), so observers reacting to finishState
     * can read it. It is left unchanged if onVerifyUser fires instead.
     */
    var validateTransactionResult: ValidateTransactionResult? = null
    /**
     * Filled by onVerifyUser, the other callback that ends in finish(true). Readers of finishState
     * may need to check which of the two results was set.
     */
    var serviceResult: ServiceResult? = null
    /**
     * trackAction reads this, so it throws UninitializedPropertyAccessException if it has not been
     * assigned first.
     */
    lateinit var masterPassEdr: MasterPassEdr

    val loadingState = MutableLiveData(false)
    val finishState = MutableLiveData(false)
    val resendState = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()

    /**
     * Uses postValue, so observers see the change asynchronously rather than within the current
     * call.
     */
    private fun showLoading(isLoading: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.postValue(isLoading)
        }
    }

    /**
     * Records OTPVerified before posting, whatever value isFinished has.
     */
    fun finish(isFinished: Boolean) {
        trackAction(MasterPassAction.OTPVerified)
        viewModelScope.launch(Dispatchers.Main) {
            finishState.postValue(isFinished)
        }
    }

    /**
     * Changes the shared event object in place, so each call overwrites the previous action, and
     * page is always VerificationPage.
     */
    fun trackAction(action: MasterPassAction) {
        masterPassEdr.action = action
        masterPassEdr.page = MasterPassPage.VerificationPage
        publishingUseCase.sendMasterPassEdr(masterPassEdr)
    }

    /**
     * Only the success path sets resendState. Errors go through showErrorMessage, which also
     * clears loading, and no event is tracked for resends.
     */
    fun resendOtp(referenceNo: String) {
        showLoading(true)
        masterPassServices.resendOtp(
            referenceNo,
            object : ResendOtpListener {
                override fun onSuccess(resendOtpResult: ResendOtpResult) {
                    viewModelScope.launch(Dispatchers.Main) {
                        showLoading(false)
                        resendState.postValue(true)
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    showErrorMessage(serviceError.responseDesc, serviceError.responseCode)
                }

                override fun onInternalError(internalError: InternalError) {
                    showErrorMessage(internalError.errorDesc, internalError.errorCode)
                }
            }
        )
    }

    /**
     * Any other code joins description and code on two lines, so "Invalid" with "5001" becomes
     * "Invalid\n5001". A null description prints as the text null.
     */
    fun showErrorMessage(errorDesc: String?, errorCode: String?) {
        showLoading(false)
        viewModelScope.launch(Dispatchers.Main) {
            // Error code 1409 is shown with a localized message instead of the service text
            val message =
                if (errorCode == "1409")
                    ApiApplication.getInstance().getString(R.string.Nl)
                else
                    "$errorDesc\n$errorCode"
            errorMessage.postValue(message)
        }
    }

    /**
     * Both error callbacks show the message before tracking OTPNotVerified, and both remaining
     * callbacks end in finish(true).
     */
    fun verifyOtp(pin: MasterPassEditText, referenceNo: String) {
        loadingState.postValue(true)
        masterPassServices.validateTransaction(
            pin,
            referenceNo,
            object : ValidateTransactionListener {
                override fun onSuccess(validateTransactionResult: ValidateTransactionResult?) {
                    this@MasterPassOtpViewModel.validateTransactionResult = validateTransactionResult
                    finish(true)
                }

                override fun onServiceError(serviceError: ServiceError) {
                    showErrorMessage(serviceError.responseDesc, serviceError.responseCode)
                    trackAction(MasterPassAction.OTPNotVerified)
                }

                override fun onInternalError(internalError: InternalError) {
                    showErrorMessage(internalError.errorDesc, internalError.errorCode)
                    trackAction(MasterPassAction.OTPNotVerified)
                }

                // Handled like success: the ServiceResult is kept, and finish(true) tracks
                // OTPVerified.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    this@MasterPassOtpViewModel.serviceResult = serviceResult
                    finish(true)
                }
            }
        )
    }
}
