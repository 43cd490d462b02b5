/*
 * Passes each comparison read and write straight to ComparisonDao, with no caching or mapping, so
 * its results and failures are the DAO's own. Loading returns every stored row, whatever its
 * category.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local

import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity

class ClassifiedComparisonLocalDataSource(
    private val comparisonDao: ComparisonDao,
) {

    suspend fun insertComparison(classifiedComparisonEntity: ClassifiedComparisonEntity) {
        comparisonDao.insertComparison(classifiedComparisonEntity)
    }

    suspend fun loadAllComparisons(): List<ClassifiedComparisonEntity> {
        return comparisonDao.loadAllComparisonListByCategoryId()
    }

    suspend fun deleteComparison(itemEntity: ClassifiedComparisonEntity) {
        comparisonDao.deleteComparison(itemEntity)
    }

    /**
     * Calls the DAO's non-suspending insert, so the write blocks whatever thread the calling
     * coroutine is on instead of switching to a Room dispatcher.
     */
    suspend fun saveComparisonSync(classifiedComparisonEntity: ClassifiedComparisonEntity) {
        comparisonDao.insertComparisonSync(classifiedComparisonEntity)
    }
}
