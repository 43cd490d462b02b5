package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.source.BlockUsersDataSource
import com.jalvera.arch.domain.account.FetchBlockUsersUseCase

/**
 * Same shape as the delete use case, sharing one blocked-users data source.
 */
@StabilityInferred(parameters = 0)
class FetchBlockUsersUseCaseImpl(
    private val blockUsersDataSource: BlockUsersDataSource
) : FetchBlockUsersUseCase
