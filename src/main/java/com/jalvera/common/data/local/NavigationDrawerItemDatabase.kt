/*
 * Room database holding the single drawer-item entity at schema version 1, with getDao generated
 * by Room.
 */
package com.jalvera.common.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel

@Database(entities = [NavigationDrawerItemLocalDataModel::class], version = 1)
abstract class NavigationDrawerItemDatabase : RoomDatabase() {

    abstract fun getDao(): NavigationDrawerItemDao
}
