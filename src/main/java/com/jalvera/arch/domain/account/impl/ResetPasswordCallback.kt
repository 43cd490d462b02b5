/*
 * Bridges a Void data-layer result to the legacy reset-password use-case callback, forwarding
 * errors and reporting success with no payload.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.ResetPasswordForLegacyUseCase

internal class ResetPasswordCallback : BaseCallback<Void> {

    lateinit var callback: ResetPasswordForLegacyUseCase.UseCaseCallback

    override fun onError(error: Error?) {
        callback.onError(error)
    }

    /**
     * A Void value can only be null, so data is ignored and any success call counts as a reset.
     */
    override fun onSuccess(data: Void?) {
        callback.onPasswordReset()
    }
}
