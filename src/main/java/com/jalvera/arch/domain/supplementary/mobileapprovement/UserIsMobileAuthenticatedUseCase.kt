/*
 * Declares only a callback type, with no request method, that carries a nullable Boolean for
 * mobile authentication status.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface UserIsMobileAuthenticatedUseCase {

    interface UserIsMobileAuthenticatedCallback : BaseUseCaseCallback {
        fun onUserMobileAuthenticated(isAuthenticated: Boolean?)
    }
}
