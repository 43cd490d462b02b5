/*
 * Declares removal of a user's two-factor session by user id alone. On completion it may return a
 * success message, which can be null.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface TwoFactorAuthRemoveSessionUseCase {
    fun removeTwoFactorAuthSession(
        userId: String, callback: TwoFactorAuthRemoveSessionCallback
    )

    interface TwoFactorAuthRemoveSessionCallback : BaseUseCaseCallback {
        fun onTwoFactorAuthSessionRemoved(successMessage: String?)
    }
}
