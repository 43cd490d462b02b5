package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.FinalizeTransactionUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class FinalizeTransactionUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) : FinalizeTransactionUseCase {
    /**
     * Adapter that forwards results to callBack, which must be assigned before any result arrives
     * or the !! calls throw.
     */
    class FinalizeTransactionCallback : BaseCallback<DigitalAuthenticationResponse> {
        var callBack: FinalizeTransactionUseCase.CallBack? = null

        /**
         * Like the sibling use cases, a null response is turned into an unexpected-response error.
         */
        override fun onSuccess(response: DigitalAuthenticationResponse?) {
            // A success without a body is reported as an unexpected response.
            if (response != null) {
                callBack!!.onResponse(response)
            } else {
                callBack!!.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }
        }

        override fun onError(error: Error) {
            callBack!!.onError(error)
        }
    }
}
