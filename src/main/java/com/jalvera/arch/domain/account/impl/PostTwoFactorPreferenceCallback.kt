/*
 * Forwards errors from a two-factor preference update to the use-case callback; a successful
 * update produces no callback at all.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.TwoFactorPreferenceUseCase

internal class PostTwoFactorPreferenceCallback : BaseCallback<Boolean> {

    /**
     * Must be set before any error arrives, or the lateinit access throws.
     */
    lateinit var callback: TwoFactorPreferenceUseCase.Callback

    override fun onError(error: Error) {
        callback.onError(error)
    }

    override fun onSuccess(isTurnedOn: Boolean?) {
        // No handle needed
    }
}
