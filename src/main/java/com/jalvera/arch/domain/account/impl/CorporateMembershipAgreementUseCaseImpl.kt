/*
 * Binds the corporate membership agreement use case to a user data source, which this class holds
 * but never calls itself.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.account.CorporateMembershipAgreementUseCase

@StabilityInferred(parameters = 0)
class CorporateMembershipAgreementUseCaseImpl(
    private val userDataSource: UserDataSource
) : CorporateMembershipAgreementUseCase
