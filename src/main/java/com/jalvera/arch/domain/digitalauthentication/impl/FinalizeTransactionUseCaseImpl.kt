package com.jalvera.arch.domain.digitalauthentication.impl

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
         * Unlike the sibling use cases, a null response is passed through as is instead of being
         * turned into an error.
         */
        override fun onSuccess(response: DigitalAuthenticationResponse?) {
            callBack!!.onResponse(response)
        }

        override fun onError(error: Error) {
            callBack!!.onError(error)
        }
    }
}
