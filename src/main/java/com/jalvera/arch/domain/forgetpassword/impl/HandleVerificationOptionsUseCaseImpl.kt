/*
 * handleVerificationOptions passes optionType and usernameOrEmail, in that order, to the data
 * source's changePassword and relays the Boolean outcome. Data source errors are forwarded
 * unchanged. Each data source response leads to exactly one call on callBack.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase

class HandleVerificationOptionsUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource) : HandleVerificationOptionsUseCase {
    override fun handleVerificationOptions(
        optionType: String,
        usernameOrEmail: String,
        callBack: HandleVerificationOptionsUseCase.HandleVerificationOptionsUseCaseCallBack
    ) {
        forgetPasswordDataSource.changePassword(optionType, usernameOrEmail, object : BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // A false result is still a success here and goes to
            // onVerificationOptionsHandled(false), not onError. Only null becomes an
            // unexpected-response error.
            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    callBack.onVerificationOptionsHandled(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }


}
