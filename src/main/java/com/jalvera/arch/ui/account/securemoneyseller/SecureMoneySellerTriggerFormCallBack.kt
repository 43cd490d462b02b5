/*
 * Reports the outcome of a trigger-form request to DataResource: a loaded response goes to
 * DataResource.success, and an error goes to DataResource.forError with null data, typed to the
 * trigger-form response.
 */
package com.jalvera.arch.ui.account.securemoneyseller

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

class SecureMoneySellerTriggerFormCallBack : ParisFunnelTriggerFormUseCase.CallBack {
    override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
        DataResource.success(myParisFunnelTriggerFormResponse)
    }

    override fun onError(error: com.jalvera.arch.data.Error?) {
        DataResource.forError<MyParisFunnelTriggerFormResponse>(null, error)
    }
}
