/*
 * Builds a social token verification request from a token id and sign-in strategy and returns
 * whatever the remote data source produces for it, with no further handling.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.domain.account.SocialConfirmUseCase
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.model.account.base.request.SocialTokenVerifyRequest

internal class SocialConfirmUseCaseImpl(private val accountRemoteDataSource: AccountRemoteDataSource) : SocialConfirmUseCase {

    /**
     * The return type is inferred from socialSignInTokenVerify, so changing that method's type
     * also changes this use case's signature.
     */
    override fun confirmSocial(
        tokenId: String,
        signInStrategy: UserSignInStrategy
    ) = accountRemoteDataSource.socialSignInTokenVerify(
        SocialTokenVerifyRequest(
            tokenId, signInStrategy
        )
    )
}
