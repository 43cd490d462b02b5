/*
 * Confirms a social sign-in for a mail address and strategy, returning a star-projected flow whose
 * element type callers cannot rely on.
 */
package com.jalvera.arch.domain.account

import com.jalvera.model.account.base.entity.UserSignInStrategy
import kotlinx.coroutines.flow.Flow

interface SocialConfirmUseCase {
    fun confirmSocial(mailAddress: String, strategy: UserSignInStrategy): Flow<*>
}
