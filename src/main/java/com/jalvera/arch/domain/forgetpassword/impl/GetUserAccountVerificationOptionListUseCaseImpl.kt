/*
 * Declares the use case with a ForgetPasswordDataSource dependency but adds no members of its own.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.GetUserAccountVerificationOptionListUseCase

class GetUserAccountVerificationOptionListUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource) : GetUserAccountVerificationOptionListUseCase {
}
