/*
 * Declares the two suspend operations on the sahi360Service table, keyed by group.
 */
package com.jalvera.data.sahi360.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel

@Dao
interface Sahi360Dao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertServiceList(list: List<QuickMenuServiceLocalDataModel>)

    /**
     * Matches one group; with a null argument, SQL `=` matches no row.
     */
    @Query("SELECT * FROM sahi360Service WHERE `group`=:group")
    suspend fun getServiceList(group: String?): List<QuickMenuServiceLocalDataModel>
}
