/*
 * Declares fetching a user's verification countdown by String user id. The
 * UserVerificationCountdownResponse passed to the callback is nullable, so callers must handle a
 * missing response.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse

interface UserVerificationCountdownUseCase {
    fun getUserVerificationCountdown(userId: String, callback: UserVerificationCountdownCallback)

    interface UserVerificationCountdownCallback : BaseUseCaseCallback {
        fun onUserVerificationCountdown(userVerificationCountdownResponse: UserVerificationCountdownResponse?)
    }
}
