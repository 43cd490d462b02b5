/*
 * Declares the social media sign-in use case: one call that posts a sign-in request, and a
 * callback that gets the login result or the base callback's error.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.base.client.response.LoginResult

interface SocialMediaSignInUseCase {

    fun postSocialMediaSignIn(request: SocialMediaSignInRequest, callBack: CallBack)

    interface CallBack : BaseUseCaseCallback {
        // Declared nullable, though the implementation in this package only passes a non-null
        // result.
        fun onLoginSuccess(loginResult: LoginResult?)
    }
}
