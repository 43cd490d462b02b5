/*
 * Local category storage backed by the DAO; reads return exactly what its root-category query
 * yields.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.local.CategoryObjectDao
import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel

class CategoryObjectLocalDataSourceImpl(private val categoryObjectDao: CategoryObjectDao) : CategoryObjectLocalDataSource {

    override fun getCategoryObjects(): List<CategoryObjectLocalDataModel> = categoryObjectDao.getRootCategories()

    override suspend fun insertCategoryObjects(list: List<CategoryObjectLocalDataModel>?) {
        // A null list is skipped without calling the DAO, while an empty list is still passed to
        // insertAll.
        list?.let { categoryObjectDao.insertAll(it) }
    }
}
