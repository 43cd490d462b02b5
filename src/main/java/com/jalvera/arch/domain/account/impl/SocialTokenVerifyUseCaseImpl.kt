/*
 * Confirms a social sign-in by sending the token, email, names, communication agreement and
 * strategy to the remote data source, and returns the response as a Flow of Result. Each response
 * is re-emitted unchanged. One that carries success data first logs that user into the session
 * manager, so the login happens before the collector sees the value.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.getSuccessData
import com.jalvera.arch.data.hasData
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.domain.account.SocialTokenVerifyUseCase
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.model.account.base.request.SocialConfirmRequest
import com.jalvera.model.base.client.response.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

internal class SocialTokenVerifyUseCaseImpl(
    private val accountRemoteDataSource: AccountRemoteDataSource,
    private val sessionManager: SessionManager,
) : SocialTokenVerifyUseCase {

    override fun verifySocialToken(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        communicationAgreement: Boolean,
        signInStrategy: UserSignInStrategy,
    ): Flow<Result<LoginResult>> {
        return accountRemoteDataSource.socialSignInConfirm(
            socialConfirmRequest = SocialConfirmRequest(
                token = token,
                email = email,
                firstName = firstName,
                lastName = lastName,
                communicationAgreement = communicationAgreement,
                signInStrategy = signInStrategy
            )
        ).asResultFlow().flatMapConcat { response ->
            if (response.hasData() && response.getSuccessData() != null) {
                sessionManager.login(response.getSuccessData()!!)
            }
            // Wrapping the single response in flowOf makes flatMapConcat act as a map with a side
            // effect: each response is emitted once, in order, after any login call returns.
            flowOf(response)
        }
    }
}
