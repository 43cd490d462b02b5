/*
 * Declares reverting a two-factor session identified by both a user id and a session id. The
 * success message returned may be null.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface TwoFactorAuthRevertSessionUseCase {
    fun revertTwoFactorAuthSession(userId: String, sessionId: String, callback: TwoFactorAuthRevertSessionCallback)

    interface TwoFactorAuthRevertSessionCallback : BaseUseCaseCallback {
        fun onTwoFactorAuthSessionReverted(successMessage: String?)
    }
}
