/*
 * Adapts a data source BaseCallback to the trigger use case callback. It forwards errors unchanged
 * and turns a null response into an unexpected-response error.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTriggerUseCase

internal class SellerProfileTriggerCallback: BaseCallback<Any> {
    /**
     * This must be assigned before the data source answers, or either handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBack: SellerProfileTriggerUseCase.CallBack

    override fun onError(error: Error) {
        callBack.onError(error)
    }

    override fun onSuccess(response: Any?) {
        if (response != null) {
            callBack.onTriggerSent(response)
        } else {
            callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
        }
    }
}
