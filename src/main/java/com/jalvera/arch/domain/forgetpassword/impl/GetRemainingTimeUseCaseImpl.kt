/*
 * getRemainingTime sends usernameOrEmail to requestPasswordReset and relays the Long result to the
 * use case callback. Data source errors pass through unchanged. Each data source response leads to
 * exactly one call on callBack.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.GetRemainingTimeUseCase

class GetRemainingTimeUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource) : GetRemainingTimeUseCase {
    override fun getRemainingTime(
        usernameOrEmail: String,
        callBack: GetRemainingTimeUseCase.GetRemainingTimeUseCaseCallBack
    ) {

        forgetPasswordDataSource.requestPasswordReset(usernameOrEmail, object: BaseCallback<Long> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // A non-null Long, zero included, goes to onRemainingTimeReceived without further
            // checks. Only null is turned into an unexpected-response error.
            override fun onSuccess(data: Long?) {
                if (data != null) {
                    callBack.onRemainingTimeReceived(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

        })
    }
}
