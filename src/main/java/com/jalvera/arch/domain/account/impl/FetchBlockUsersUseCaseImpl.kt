/*
 * Fetches the list of blocked users as a flow of Result values, built the same way as the delete
 * use case in this package.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.source.BlockUsersDataSource
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.account.FetchBlockUsersUseCase
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.blockUsers.response.BlockUsersResponse
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class FetchBlockUsersUseCaseImpl(
    private val blockUsersDataSource: BlockUsersDataSource
) : FetchBlockUsersUseCase {

    /**
     * Whatever the data source emits, including an empty list, reaches the collector through
     * asResultFlow with no change made by this class.
     */
    override fun execute(): Flow<Result<List<BlockUsersResponse>>> = blockUsersDataSource.fetchBlockedUsers().asResultFlow()
}
