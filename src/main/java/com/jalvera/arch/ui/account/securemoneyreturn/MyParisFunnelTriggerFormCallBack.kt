/*
 * Receives the outcome of a trigger-form use case request and wraps it in a DataResource: the
 * loaded response as success, or the error with null data.
 */
package com.jalvera.arch.ui.account.securemoneyreturn

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

class MyParisFunnelTriggerFormCallBack : ParisFunnelTriggerFormUseCase.CallBack {
    override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
        DataResource.success(myParisFunnelTriggerFormResponse)
    }

    override fun onError(error: Error?) {
        DataResource.forError(null, error)
    }
}
