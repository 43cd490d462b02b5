/*
 * Handles ParisFunnelFormUseCase results by wrapping each one in a DataResource: a success for a
 * loaded response, or an error with no data for a failure. Nothing is stored or returned.
 */
package com.jalvera.arch.ui.account.mssform

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse

class ParisFunnelFormCallBack : ParisFunnelFormUseCase.CallBack {
    override fun onError(error: Error?) {
        DataResource.forError(null, error)
    }

    override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
        DataResource.success(myParisFunnelFormResponse)
    }

}
