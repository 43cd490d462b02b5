/*
 * Contract for fetching an SSO login URL; the callback may receive null instead of a URL.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback

interface GetLoginUrlWithSSOUseCase {
    interface GetLoginUrlWithSSOCallback : BaseUseCaseCallback {
        fun onLoginUrlReceived(loginUrl: String?)
    }

    fun loadLoginUrlWithSso(callback: GetLoginUrlWithSSOCallback)
}
