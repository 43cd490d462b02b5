/*
 * Declares the Room schema at version 1, with a single entity, and exposes its DAO. Changing the
 * entity requires raising the version so Room can migrate.
 */
package com.jalvera.classifieddetail.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity

/**
 * Local store of the classified detail screens: the classifieds picked for comparison, per category.
 */
@Database(
    entities = [ClassifiedComparisonEntity::class],
    version = 1
)
/**
 * A database-level converter applies to every entity and DAO of this database.
 */
@TypeConverters(LongListConverter::class)
abstract class ClassifiedDetailDatabase : RoomDatabase() {
    /**
     * Room supplies the body; the implementation returns one lazily created ComparisonDao_Impl.
     */
    abstract fun getComparisonDao(): ComparisonDao
}
