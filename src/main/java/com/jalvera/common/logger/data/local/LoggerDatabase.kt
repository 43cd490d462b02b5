/*
 * Declares the version 1 Room database that holds only the LogEntity table, registers
 * StackTraceElementConverter for it, and gives out its LoggerDao through an abstract accessor.
 */
package com.jalvera.common.logger.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.model.LogEntity

@Database(
        entities = [LogEntity::class],
        version = 1
)
@TypeConverters(StackTraceElementConverter::class)
internal abstract class LoggerDatabase : RoomDatabase() {
    abstract fun getLoggerDao(): LoggerDao
}
