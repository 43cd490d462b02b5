/*
 * Callback for the funnel form use case: a loaded response is wrapped in a success DataResource,
 * and an error goes into an error DataResource with null data.
 */
package com.jalvera.arch.ui.account.cargoagreement

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse

class MyParisFunnelFormCallback constructor() : ParisFunnelFormUseCase.CallBack {
    override fun onParisFunnelFormLoaded(
        myParisFunnelFormResponse: MyParisFunnelFormResponse,
    ) {
        DataResource.forSuccess(myParisFunnelFormResponse)
    }

    override fun onError(error: Error) {
        DataResource.forError<MyParisFunnelFormResponse>(null, error)
    }
}
