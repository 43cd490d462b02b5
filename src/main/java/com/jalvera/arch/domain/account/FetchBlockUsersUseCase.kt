package com.jalvera.arch.domain.account

import com.jalvera.arch.data.Result
import com.jalvera.model.blockUsers.response.BlockUsersResponse
import kotlinx.coroutines.flow.Flow

/**
 * Loads the users the signed-in user has blocked.
 */
interface FetchBlockUsersUseCase {
    fun execute(): Flow<Result<List<BlockUsersResponse>>>
}
