/*
 * Holds UserSessionLocalDataModel rows and gives out UserSessionDao. Older schemas reach the
 * current version through a chain of automatic migrations, one version step at a time.
 */
package com.jalvera.common.session.data.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvera.common.session.data.local.converter.DateConverter
import com.jalvera.common.session.data.local.converter.StringListConverter
import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel

/**
 * The stored login sessions (jalvera.session.db), schema version 5.
 */
@Database(
    entities = [UserSessionLocalDataModel::class],
    version = 5,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
    ]
)
/**
 * StringListConverter is a provided converter that needs a Json, so the code that builds this
 * database must pass an instance through addTypeConverter; DateConverter's methods are static.
 */
@TypeConverters(StringListConverter::class, DateConverter::class)
abstract class SessionDatabase : RoomDatabase() {
    abstract fun userSessionDao(): UserSessionDao
}
