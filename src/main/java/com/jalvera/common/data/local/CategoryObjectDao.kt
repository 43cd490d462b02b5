/*
 * Declares the Room access to the categoryObject table: a bulk insert that replaces conflicting
 * rows, and a read of root categories.
 */
package com.jalvera.common.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel

@Dao
interface CategoryObjectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<CategoryObjectLocalDataModel>)

    /**
     * Root rows are those whose virtualCategoryId is empty or null. The call is not suspend, so it
     * runs on the caller's thread.
     */
    @Query("SELECT * FROM categoryObject WHERE (virtualCategoryId IS '' OR virtualCategoryId IS null)")
    fun getRootCategories(): List<CategoryObjectLocalDataModel>
}
