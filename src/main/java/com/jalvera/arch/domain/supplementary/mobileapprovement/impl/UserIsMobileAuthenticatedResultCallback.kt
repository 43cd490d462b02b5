package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserIsMobileAuthenticatedUseCase

/**
 * Forwards the result of the mobile authentication check to a use case callback.
 */
class UserIsMobileAuthenticatedResultCallback : BaseCallback<Boolean> {

    /**
     * Receives the forwarded error or authentication result.
     */
    lateinit var callback: UserIsMobileAuthenticatedUseCase.UserIsMobileAuthenticatedCallback

    /**
     * Throws UninitializedPropertyAccessException if callback was not set before the result
     * arrives.
     */
    override fun onError(error: Error?) {
        callback.onError(error)
    }

    override fun onSuccess(data: Boolean?) {
        // A null Boolean is forwarded as is, so receivers must handle null, not only true or
        // false.
        callback.onUserMobileAuthenticated(data)
    }
}
