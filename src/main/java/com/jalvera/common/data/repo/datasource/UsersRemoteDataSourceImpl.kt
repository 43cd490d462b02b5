/*
 * Sends both user calls to the API service, one instance per ViewModel scope.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.repo.UsersApiServices

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class UsersRemoteDataSourceImpl constructor(private val service: UsersApiServices)  : UsersRemoteDataSource {

    /**
     * orEmpty turns a null id list into an empty one, so postGDPRViewed never receives null.
     */
    override suspend fun fetchUsers(userIds: List<String>?) = service.postGDPRViewed(userIds.orEmpty())

    override suspend fun fetchUser(id: String) = service.decryptPhone(id)
}
