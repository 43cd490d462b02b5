/*
 * Declares the Room database at schema version 2, holding only the touch point table. Version 1
 * files upgrade through the declared automatic migration.
 */
package com.jalvera.data.london.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel

@Database(
    entities = [OtobidTouchPointLocalDataModel::class],
    version = 2,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        )
    ]
)
abstract class LondonDatabase : RoomDatabase() {
    abstract fun getLondonDao(): LondonDao
}
