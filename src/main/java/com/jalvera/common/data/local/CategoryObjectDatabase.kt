/*
 * Declares the Room database holding the categoryObject entity at schema version 1, registers the
 * children list converter, and exposes the single DAO.
 */
package com.jalvera.common.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.jalvera.common.data.local.converter.CategoryChildrenListConverter
import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel

@Database(
    entities = [CategoryObjectLocalDataModel::class],
    version = 1
)
@TypeConverters(CategoryChildrenListConverter::class)
abstract class CategoryObjectDatabase : RoomDatabase() {
    abstract fun getCategoryObjectDao(): CategoryObjectDao
}
