/*
 * Repository that exposes the remote data source's hashed-user-id fetch as a Flow.
 */
package com.jalvera.common.security.data.repo

import com.jalvera.common.security.data.repo.datasource.SecurityRemoteDataSource
import com.jalvera.common.security.domain.SecurityRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecurityRepositoryImpl(
    private val remoteDataSource: SecurityRemoteDataSource
) : SecurityRepository {

    /**
     * The flow is cold, so each collection makes a new remote call and emits one value. Failures
     * reach the collector as exceptions.
     */
    override fun getHashedUserId(): Flow<String?> =
        flow { emit(remoteDataSource.fetchHashedUserId()) }
}
