/*
 * Holds the operator verification request and its result for SsnVerificationFragment.
 * setVerifyRequest stores a VerifyOperatorRequest in verifyRequest, and verifyOperator reads it
 * and hands it to the use case, whose callback writes a success or error DataResource into
 * resultLiveData. The two logging methods forward EDR and funnel requests to the same use case.
 */
package com.jalvera.arch.ui.publishing.verification

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.publishing.SsnVerificationWithOperatorUseCase
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SsnVerificationViewModel @Inject constructor(private val useCase: SsnVerificationWithOperatorUseCase) : ViewModel() {
    /**
     * No sources are added to this mediator; it is set directly through value, which LiveData
     * allows only on the main thread, so the use case callbacks must arrive there.
     */
    val resultLiveData = MediatorLiveData<DataResource<Boolean?>>()
    val verifyRequest = MutableLiveData<VerifyOperatorRequest>()
    fun verifyOperator() {
        // Throws if setVerifyRequest has not been called first.
        val request = verifyRequest.value!!
        useCase.getSsnVerificationWithOperatorResourceData(request, object : SsnVerificationWithOperatorUseCase.SsnVerificationWithOperatorCallback {
            override fun onSsnVerificationWithOperatorResult(isSuccess: Boolean) {
                resultLiveData.value = DataResource.success(isSuccess)
            }
            override fun onError(error: Error) {
                // The data is null here, which is exactly the condition the fragment checks to
                // show the error.
                resultLiveData.value = DataResource.forError(null,error)
            }
        })
    }

    /**
     * smsCode receives the Long the fragment parsed from its input field, paired with the phone
     * number from the arguments.
     */
    fun setVerifyRequest(smsCode: Long?, number: String?) {
        val request = VerifyOperatorRequest(smsCode, number)
        verifyRequest.value = request
    }

    fun submitPublishRequest(request: PublishAdEdr.PublishAdEdrRequest) {
        useCase.sendPublishClassifiedEdr(request)
    }

    fun logEdrEvent(trackId: String,clickPage: SsnVerificationEdrRequest.SsnVerificationClickEdrPage,action: SsnVerificationEdrRequest.SsnVerificationClickEdrAction,optionalMetric: String?) {
        // A null metric is sent as an empty string.
        useCase.sendSsnVerificationEdr(SsnVerificationEdrRequest.Request(clickPage, action, trackId, optionalMetric ?: "")
        )
    }
}
