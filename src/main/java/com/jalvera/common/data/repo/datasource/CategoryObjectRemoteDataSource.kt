/*
 * Contract for a suspending remote fetch of category objects by an optional language; the result
 * may be null.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.model.CategoryObjectRemoteDataModel

interface CategoryObjectRemoteDataSource {

    suspend fun fetchCategoryObjects(lang: String?): List<CategoryObjectRemoteDataModel>?
}
