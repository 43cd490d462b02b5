/*
 * A BaseCallback that forwards data source results to a use case callback held in a mutable
 * property. The property must be assigned before the data source responds. A null success payload
 * is reported as an unexpected-response error.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.GetUserAccountVerificationOptionListUseCase
import com.jalvera.model.account.forgetpassword.response.GetUserAccountVerificationOptionList

class GetUserAccountVerificationOptionListCallbackAdapter : BaseCallback<GetUserAccountVerificationOptionList> {

    /**
     * lateinit, so calling onError or onSuccess before this is assigned throws
     * UninitializedPropertyAccessException. Setting it again redirects later responses.
     */
    lateinit var callBack: GetUserAccountVerificationOptionListUseCase.GetUserAccountVerificationOptionListCallBack

    override fun onError(error: Error) {
        callBack.onError(error)
    }

    override fun onSuccess(data: GetUserAccountVerificationOptionList?) {
        if (data != null) {
            callBack.onVerificationOptionListReceived(data)
        } else {
            callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
        }

    }

}
