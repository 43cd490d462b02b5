/*
 * Implements ParisFunnelFormUseCase.CallBack by building a DataResource from each outcome: success
 * with the loaded response, or forError with no data and the given error.
 */
package com.jalvera.arch.ui.account.productsalescontract

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse

class ParisFunnelFormCallBack: ParisFunnelFormUseCase.CallBack {
    override fun onError(error: Error?) {
        DataResource.forError<MyParisFunnelFormResponse>(null, error)
    }

    override fun onParisFunnelFormLoaded(response: MyParisFunnelFormResponse) {
        DataResource.success(response)
    }
}
