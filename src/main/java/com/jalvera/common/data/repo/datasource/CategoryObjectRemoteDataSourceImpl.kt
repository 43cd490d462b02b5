/*
 * Remote category source that passes the language straight to the API service and returns its
 * result unchanged, null included.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.repo.CategoryObjectApiService

class CategoryObjectRemoteDataSourceImpl(private val apiService: CategoryObjectApiService) : CategoryObjectRemoteDataSource {

    override suspend fun fetchCategoryObjects(lang: String?) = apiService.getCategoryObjectList(lang)
}
