package com.jalvera.data.sahi360.repo.datasource.remote

/**
 * Both calls return Any?, so callers must cast or inspect the result themselves.
 */
interface Sahi360RemoteDataSource {
    suspend fun loadItem(previewMode: String): Any?
    suspend fun loadItemWithFlag(previewMode: String, enabled: Boolean): Any?
}
