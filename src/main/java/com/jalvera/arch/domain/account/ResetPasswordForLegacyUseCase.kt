/*
 * Declares only the callback invoked once a password reset completes; the outer interface has no
 * methods.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback

interface ResetPasswordForLegacyUseCase {
    interface UseCaseCallback: BaseUseCaseCallback {
        fun onPasswordReset()
    }
}
