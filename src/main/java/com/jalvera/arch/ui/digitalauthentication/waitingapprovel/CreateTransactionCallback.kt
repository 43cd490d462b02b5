/*
 * Passes the result of a create-transaction use case on to a WaitingApprovalViewModel: a response
 * goes into its response LiveData and a failure into its error LiveData.
 */
package com.jalvera.arch.ui.digitalauthentication.waitingapprovel

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.CreateTransactionUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class CreateTransactionCallback : CreateTransactionUseCase.CallBack {

    /**
     * Must be set before either callback runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WaitingApprovalViewModel

    override fun onResponse(response: DigitalAuthenticationResponse) {
        viewModel.responseLiveData.value = response
    }

    override fun onError(error: Error) {
        viewModel.errorLiveData.value = error
        DataResource.forError<Any?>(null, error)
    }

}
