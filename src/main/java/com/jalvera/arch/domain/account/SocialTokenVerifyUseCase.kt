package com.jalvera.arch.domain.account

import com.jalvera.model.account.base.entity.UserSignInStrategy
import kotlinx.coroutines.flow.Flow

/**
 * Verifies a social login token; the returned flow is star-projected, so collectors must cast its
 * values.
 */
interface SocialTokenVerifyUseCase {
    fun verifySocialToken(
        strategy: String,
        socialId: String,
        socialAccessToken: String,
        appSecret: String,
        mailAddress: String,
        canAllowingEmailUsage: Boolean,
        userSignInStrategy: UserSignInStrategy
    ): Flow<*>
}
