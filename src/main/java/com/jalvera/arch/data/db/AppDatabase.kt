/*
 * Declares the Room database over six entity tables and five converter classes, and builds its
 * instance under the file name app_database. Callers reach the three DAOs through the abstract
 * accessors, which the Room implementation class fills in.
 */
package com.jalvera.arch.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvera.arch.data.db.dao.MyStatDao
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao
import com.jalvera.arch.data.db.dao.VirtualTourDao
import com.jalvera.arch.data.db.entity.QuickMenuRoomConverters
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.data.db.entity.tour.DeviceTypeConverters
import com.jalvera.arch.data.db.entity.tour.LensDistortionConverters
import com.jalvera.arch.data.db.entity.tour.RoomStateConverters
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity
import com.jalvera.model.account.myinfo.response.MyStat
import com.jalvera.model.account.myinfo.response.MyStatRoomConverter
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Version 7 is the schema version Room compares with the one on disk. With exportSchema false no
 * schema file is written, so any change to an entity needs this number raised.
 */
@Database(
    entities = [
        QuickMenuServiceResource::class,
        MyStat::class,
        VirtualTourEntity::class,
        VirtualTourPhotoInfoEntity::class,
        VirtualTourRoomEntity::class,
        VirtualTourGimbalEntity::class
    ],
    version = 7,
    exportSchema = false
)
@TypeConverters(
    QuickMenuRoomConverters::class,
    MyStatRoomConverter::class,
    LensDistortionConverters::class,
    RoomStateConverters::class,
    DeviceTypeConverters::class
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        fun createDataBase(
            @ApplicationContext context: Context,
        ): AppDatabase {
            // Main-thread queries are allowed. No Migration is added, so opening a file at another
            // version drops and recreates every table, and the stored rows are lost.
            return Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun quickMenuServiceResourceDao(): QuickMenuServiceResourceDao
    abstract fun myStatDao(): MyStatDao
    abstract fun virtualTourDao(): VirtualTourDao
}
