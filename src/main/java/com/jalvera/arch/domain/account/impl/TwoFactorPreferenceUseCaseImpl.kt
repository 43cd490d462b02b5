/*
 * Reads and updates the user's two-factor preference through the account data source, pairing each
 * call with a fresh adapter whose use-case callback is set first.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.TwoFactorPreferenceUseCase

internal class TwoFactorPreferenceUseCaseImpl(
    private val dataSource: AccountDataSource
) : TwoFactorPreferenceUseCase {

    override fun getPreference(callback: TwoFactorPreferenceUseCase.Callback) {
        // also assigns the callback before the adapter is handed over, so its lateinit field is
        // set before any response can arrive.
        dataSource.fetchTwoFactorPreference(InvokeTwoFactorPreferenceCallback().also { it.callback = callback })
    }

    override fun updatePreference(status: String, callback: TwoFactorPreferenceUseCase.Callback) {
        // Only errors reach callback from an update; success is silent, so callers learn no new
        // state from this call.
        dataSource.updateTwoFactorPreference(status, PostTwoFactorPreferenceCallback().also { it.callback = callback })
    }
}
