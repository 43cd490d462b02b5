/*
 * resetPasswordWithOldPassword passes the body unchanged to the data source method of the same
 * name and reports the Boolean result through the use case callback. Data source errors are
 * forwarded without change. Each data source response leads to exactly one call on callBack.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.ResetPasswordWithOldPasswordUseCase
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody

class ResetPasswordWithOldPasswordUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource) : ResetPasswordWithOldPasswordUseCase {
    override fun resetPasswordWithOldPassword(
        resetPasswordWithOldPasswordBody: ResetPasswordWithOldPasswordBody,
        callBack: ResetPasswordWithOldPasswordUseCase.ResetPasswordWithOldPasswordCallBack
    ) {
        forgetPasswordDataSource.resetPasswordWithOldPassword(resetPasswordWithOldPasswordBody, object : BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // A false value still counts as success and goes to
            // onPasswordResetWithOldPassword(false). The caller decides what false means. Only a
            // null payload becomes an unexpected-response error.
            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    callBack.onPasswordResetWithOldPassword(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
