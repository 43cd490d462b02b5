package com.jalvera.arch.domain.account

import com.jalvera.arch.data.Result
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.model.base.client.response.LoginResult
import kotlinx.coroutines.flow.Flow

/**
 * Confirms a social sign-in with the user's details and logs the session in on success. The flow
 * emits Loading first, then the login result as Success, or an Error.
 */
interface SocialTokenVerifyUseCase {
    fun verifySocialToken(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        communicationAgreement: Boolean,
        signInStrategy: UserSignInStrategy
    ): Flow<Result<LoginResult>>
}
