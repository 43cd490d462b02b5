/*
 * Deletes the block on a user, identified by seller id, and exposes the outcome as a flow of
 * Result values.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.source.BlockUsersDataSource
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.account.DeleteBlockUsersUseCase
import com.jalvera.arch.util.extension.asResultFlow
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class DeleteBlockUsersUseCaseImpl(
    private val blockUsersDataSource: BlockUsersDataSource
) : DeleteBlockUsersUseCase {

    /**
     * The conversion to Result is done by asResultFlow; this method adds no handling of its own.
     */
    override fun execute(sellerId: String): Flow<Result<Boolean>> = blockUsersDataSource.deleteBlockedUsers(sellerId).asResultFlow()
}
