/*
 * verifyVerificationCode sends the Long token and usernameOrEmail to verifyPasswordResetToken and
 * relays the String result to the use case callback. Data source errors are passed through
 * unchanged. Each data source response leads to exactly one call on callBack.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.VerifyVerificationCodeUseCase

class VerifyVerificationCodeUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource): VerifyVerificationCodeUseCase {

    override fun verifyVerificationCode(
        token: Long,
        usernameOrEmail: String,
        callBack: VerifyVerificationCodeUseCase.VerifyVerificationCodeCallBack
    ) {
        forgetPasswordDataSource.verifyPasswordResetToken(token, usernameOrEmail, object : BaseCallback<String> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // Only the null check is applied here. The string's content is not inspected before it
            // reaches onVerificationCodeVerified.
            override fun onSuccess(data: String?) {
                if (data != null) {
                    callBack.onVerificationCodeVerified(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
