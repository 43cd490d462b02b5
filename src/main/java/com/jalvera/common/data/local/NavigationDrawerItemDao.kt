/*
 * Room access to cached drawer items in the navigation_drawer_items table.
 */
package com.jalvera.common.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel

@Dao
interface NavigationDrawerItemDao {

    /**
     * REPLACE overwrites rows with a matching primary key and leaves every other row in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceAll(newList: List<NavigationDrawerItemLocalDataModel>)

    @Query("DELETE FROM navigation_drawer_items WHERE itemType=:itemType")
    fun deleteByItemType(itemType: String)

    @Query("SELECT * FROM navigation_drawer_items")
    fun getAll(): List<NavigationDrawerItemLocalDataModel>
}
