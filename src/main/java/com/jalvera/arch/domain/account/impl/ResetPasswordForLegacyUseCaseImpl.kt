/*
 * Implements the legacy reset-password use case over an account data source, declaring no body of
 * its own.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.ResetPasswordForLegacyUseCase

internal class ResetPasswordForLegacyUseCaseImpl(
    private val accountDataSource: AccountDataSource
) : ResetPasswordForLegacyUseCase
