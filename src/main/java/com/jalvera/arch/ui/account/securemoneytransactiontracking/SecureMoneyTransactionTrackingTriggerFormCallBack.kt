/*
 * Turns a trigger-form result from the transaction-tracking flow into a DataResource call: success
 * passes the loaded response, and an error passes null data with the error, typed to the
 * trigger-form response.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

class SecureMoneyTransactionTrackingTriggerFormCallBack : ParisFunnelTriggerFormUseCase.CallBack {
    override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
        DataResource.success(myParisFunnelTriggerFormResponse)
    }

    override fun onError(error: com.jalvera.arch.data.Error?) {
        DataResource.forError<MyParisFunnelTriggerFormResponse>(null, error)
    }
}
