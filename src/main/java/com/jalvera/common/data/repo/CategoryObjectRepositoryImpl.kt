/*
 * Serves category objects cache-first: the stored list is emitted, then refreshed from the remote
 * source, saved, and emitted again.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel
import com.jalvera.common.data.mapper.CategoryObjectDataMapper
import com.jalvera.common.data.repo.datasource.CategoryObjectLocalDataSource
import com.jalvera.common.data.repo.datasource.CategoryObjectRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryObjectRepositoryImpl(
    private val localDataSource: CategoryObjectLocalDataSource,
    private val remoteDataSource: CategoryObjectRemoteDataSource
) : CategoryObjectRepository {
    /**
     * Each collection reruns all of these steps, so a collector receives two lists; if the fetch
     * throws, the error follows the stored list.
     */
    override fun getCategoryObjectList(language: String?) = flow<List<CategoryObjectLocalDataModel>> {
        emit(
            localDataSource.getCategoryObjects()
        )

        val fetchCategoryObjects = remoteDataSource.fetchCategoryObjects(lang = language)
        localDataSource.insertCategoryObjects(
            fetchCategoryObjects?.map {
                with(CategoryObjectDataMapper) { it.toLocalModel() }
            }
        )

        emit(
            localDataSource.getCategoryObjects()
        )
    }
}
