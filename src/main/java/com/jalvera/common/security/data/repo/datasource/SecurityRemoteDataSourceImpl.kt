/*
 * Returns the hashed id from SecurityApiService as it comes, null included, with no caching or
 * error handling.
 */
package com.jalvera.common.security.data.repo.datasource

import com.jalvera.common.security.data.repo.SecurityApiService

class SecurityRemoteDataSourceImpl(private val apiService: SecurityApiService) : SecurityRemoteDataSource {
    override suspend fun fetchHashedUserId(): String? = apiService.fetchHashedUserId()
}
