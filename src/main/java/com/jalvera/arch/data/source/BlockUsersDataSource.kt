package com.jalvera.arch.data.source

import com.jalvera.arch.api.NewService
import com.jalvera.arch.util.extension.suspendFlow
import com.jalvera.model.blockUsers.response.BlockUsersResponse
import kotlinx.coroutines.flow.Flow

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface BlockUsersDataSource {

    fun fetchBlockedUsers(): Flow<List<BlockUsersResponse>>

    fun deleteBlockedUsers(sellerId: String): Flow<Boolean>
}
