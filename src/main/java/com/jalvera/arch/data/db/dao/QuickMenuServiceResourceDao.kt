/*
 * Declares writing a quick menu resource and observing the one stored for a group.
 */
package com.jalvera.arch.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource

@Dao
interface QuickMenuServiceResourceDao {
    fun insert(item: QuickMenuServiceResource)

    fun getResourceByGroup(groupName: String): LiveData<QuickMenuServiceResource?>
}
