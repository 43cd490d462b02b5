/*
 * Callback for the trigger-form use case. It wraps a loaded response as a success DataResource and
 * wraps an error as an error DataResource.
 */
package com.jalvera.arch.ui.account.securemoney

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

class SendMyParisFunnelTriggerFormRequestCallBack : ParisFunnelTriggerFormUseCase.CallBack {

    override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
        DataResource.success(myParisFunnelTriggerFormResponse)
    }

    override fun onError(error: Error?) {
        // The error result carries no data, only the error, which may itself be null.
        DataResource.forError<Void>(null, error)
    }
}
