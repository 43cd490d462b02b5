/*
 * Declares a version 1 Room database holding the single sahi360Service entity, with
 * QuickLinkListConverter applied to its columns.
 */
package com.jalvera.data.sahi360.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter

@Database(
    entities = [QuickMenuServiceLocalDataModel::class],
    version = 1
)
@TypeConverters(QuickLinkListConverter::class)
abstract class Sahi360Database : RoomDatabase() {
    /**
     * Returns the DAO; the implementation class builds it lazily once.
     */
    abstract fun getDao(): Sahi360Dao
}
