/*
 * Receives the result of a ParisFunnelFormUseCase call, passing a loaded response to
 * DataResource.success and an error to DataResource.forError with no data.
 */
package com.jalvera.arch.ui.account.frameagreement

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse

class SendMyParisFunnelFormRequestCallback : ParisFunnelFormUseCase.CallBack {
    override fun onParisFunnelFormLoaded(response: MyParisFunnelFormResponse) {
        DataResource.success(response)
    }

    override fun onError(error: Error) {
        DataResource.forError<Any?>(null, error)
    }
}
