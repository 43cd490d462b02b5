/*
 * Implements the trigger-form use case callback. A loaded response is wrapped with
 * DataResource.success, and an error is wrapped with DataResource.forError carrying null data and
 * the given, possibly null, error.
 */
package com.jalvera.arch.ui.account.securemoneybuyer

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

class SecureMoneyBuyerTriggerFormCallBack : ParisFunnelTriggerFormUseCase.CallBack {
    override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
        DataResource.success(myParisFunnelTriggerFormResponse)
    }

    override fun onError(error: Error?) {
        DataResource.forError(null, error)
    }
}
