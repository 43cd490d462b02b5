/*
 * resetPassword hands the ResetPasswordBody unchanged to the data source's resetPassword and
 * relays the Boolean outcome to the use case callback. Errors pass through as they are. Each data
 * source response leads to exactly one call on callBack.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.ResetPasswordUseCase
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody

class ResetPasswordUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource) : ResetPasswordUseCase {
    override fun resetPassword(
        resetPasswordBody: ResetPasswordBody,
        callBack: ResetPasswordUseCase.ResetPasswordCallBack
    ) {
        forgetPasswordDataSource.resetPassword(resetPasswordBody, object : BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // Both true and false reach onPasswordReset, so the caller must read the value itself.
            // A null payload becomes an unexpected-response error.
            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    callBack.onPasswordReset(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
