/*
 * Serves the blocked-user list and unblocking as Flows, each made by suspendFlow around one
 * NewService call.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.BlockUsersDataSource
import com.jalvera.arch.util.extension.suspendFlow
import com.jalvera.model.blockUsers.response.BlockUsersResponse
import kotlinx.coroutines.flow.Flow

class BlockUsersRemoteDataSource(private val newService: NewService) : BlockUsersDataSource {
    override fun fetchBlockedUsers(): Flow<List<BlockUsersResponse>> = suspendFlow { newService.getBlockedUsers() }

    /**
     * The seller id goes unchanged to unblockUser.
     */
    override fun deleteBlockedUsers(sellerId: String): Flow<Boolean> = suspendFlow { newService.unblockUser(sellerId) }
}
