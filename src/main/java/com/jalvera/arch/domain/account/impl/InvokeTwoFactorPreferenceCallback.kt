/*
 * Adapts a data-layer Boolean result to the two-factor use-case callback, forwarding errors
 * unchanged and reporting a fetched preference only when it is non-null.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.TwoFactorPreferenceUseCase

internal class InvokeTwoFactorPreferenceCallback : BaseCallback<Boolean> {

    /**
     * Must be assigned before the data source reports back, or reading this lateinit property
     * throws.
     */
    lateinit var callback: TwoFactorPreferenceUseCase.Callback

    override fun onError(error: Error) {
        callback.onError(error)
    }

    override fun onSuccess(isOn: Boolean?) {
        // A null result is dropped, so neither callback method is called.
        isOn?.let { callback.onTwoFactorPreferenceChanged(isOn) }
    }
}
