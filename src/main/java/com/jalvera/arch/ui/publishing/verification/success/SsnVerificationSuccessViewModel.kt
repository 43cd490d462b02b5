/*
 * Keeps the confirmation request between the fragment's prepareConfirmRequest and
 * confirmVerification calls, then runs it through SsnVerificationConfirmUseCase. The use-case
 * callback turns the outcome into a Resource on resultLiveData, which the fragment observes. EDR
 * logging is forwarded unchanged to SsnVerificationWithOperatorUseCase. Because it is a ViewModel,
 * both the stored request and the last result outlive the fragment's view.
 */
package com.jalvera.arch.ui.publishing.verification.success

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.publishing.SsnVerificationConfirmUseCase
import com.jalvera.arch.domain.publishing.SsnVerificationWithOperatorUseCase
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorConfirmRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SsnVerificationSuccessViewModel @Inject constructor(
    private val SsnVerificationConfirmUseCase: SsnVerificationConfirmUseCase,
    private val SsnVerificationWithOperatorUseCase: SsnVerificationWithOperatorUseCase
) : ViewModel() {

    /**
     * No sources are added to this MediatorLiveData; it is set directly with setValue, which
     * LiveData accepts only on the main thread.
     */
    val resultLiveData = MediatorLiveData<Resource<Boolean>>()

    /**
     * Null until prepareConfirmRequest runs; only confirmVerification reads it.
     */
    private val requestLiveData = MutableLiveData<VerifyOperatorConfirmRequest>()

    fun confirmVerification() {
        // requestLiveData.value!! throws if prepareConfirmRequest was not called first.
        SsnVerificationConfirmUseCase.getSsnVerificationConfirmResourceData(
            ssnVerificationRequest = requestLiveData.value!!,
            callback = object : SsnVerificationConfirmUseCase.SsnVerificationConfirmCallback {
                override fun onSsnVerificationConfirmed(result: Boolean) {
                    resultLiveData.value = DataResource.success(result)
                }

                override fun onError(error: Error) {
                    // Passes null data with the error, so the fragment's check depends on the
                    // error field alone.
                    resultLiveData.value = DataResource.forError(null, error)
                }
            }
        )
    }

    fun sendEdrEvent(
        page: SsnVerificationEdrRequest.SsnVerificationClickEdrPage,
        action: SsnVerificationEdrRequest.SsnVerificationClickEdrAction,
        trackId: String
    ) = SsnVerificationWithOperatorUseCase.sendSsnVerificationEdr(
        SsnVerificationEdrRequest.Request(
            page = page,
            action = action,
            trackId = trackId,
            errortext = ""
        )
    )

    /**
     * Every field is nullable, but the fragment passes a non-null SSN and values for the other
     * fields as well.
     */
    fun prepareConfirmRequest(
        socialSecurityNumber: Long?,
        verificationType: String?,
        trackId: String?
    ) {
        requestLiveData.value = VerifyOperatorConfirmRequest(
            socialSecurityNumber = socialSecurityNumber,
            verificationType = verificationType,
            trackId = trackId
        )
    }
}
