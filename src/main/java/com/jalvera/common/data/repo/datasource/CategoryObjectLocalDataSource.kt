/*
 * Contract for local category storage: a non-suspending read of stored objects and a suspending
 * insert that accepts a nullable list.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel

interface CategoryObjectLocalDataSource {

    fun getCategoryObjects(): List<CategoryObjectLocalDataModel>

    suspend fun insertCategoryObjects(list: List<CategoryObjectLocalDataModel>?)
}
