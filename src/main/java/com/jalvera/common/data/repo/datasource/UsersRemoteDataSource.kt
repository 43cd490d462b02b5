/*
 * Contract for two user calls: a bulk call over a nullable id list that returns a nullable
 * Boolean, and a single-id phone fetch.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.model.UserPhoneRemoteModel

interface UsersRemoteDataSource {

    suspend fun fetchUsers(userIds: List<String>?): Boolean?

    suspend fun fetchUser(id: String): UserPhoneRemoteModel
}
