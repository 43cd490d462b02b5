/*
 * Declares the server call for the hashed user id, which may be null.
 */
package com.jalvera.common.security.data.repo.datasource

interface SecurityRemoteDataSource {
    suspend fun fetchHashedUserId(): String?
}
