/*
 * Declares Room access to the classifiedComparison table, keyed by category_id and holding each
 * category's classified ids. Both queries select every row with no filter, and both inserts
 * replace an existing row with the same key. The suspend members run through Room's coroutine
 * support, while getComparison and insertComparisonSync block the calling thread.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity

@Dao
interface ComparisonDao {

    @Query("SELECT * FROM classifiedComparison")
    suspend fun loadAllComparisonListByCategoryId(): List<ClassifiedComparisonEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComparison(classifiedComparisonEntity: ClassifiedComparisonEntity): Unit

    @Delete
    suspend fun deleteComparison(itemEntity: ClassifiedComparisonEntity): Unit

    @Query("SELECT * FROM classifiedComparison")
    fun getComparison(): ClassifiedComparisonEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertComparisonSync(classifiedComparisonEntity: ClassifiedComparisonEntity): Unit
}
