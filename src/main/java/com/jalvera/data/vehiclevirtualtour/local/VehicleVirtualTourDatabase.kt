/*
 * Room database whose schema holds the capture and tour tables.
 */
package com.jalvera.data.vehiclevirtualtour.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel

/**
 * Raising the version without a migration makes the module's fallbackToDestructiveMigration wipe
 * both tables.
 */
@Database(
    entities = [
        VehicleCaptureDataModel::class,
        VehicleVirtualTourDataModel::class,
    ],
    version = 1,
)
abstract class VehicleVirtualTourDatabase : RoomDatabase() {

    /**
     * Room generates this; the module calls it to provide the DAO.
     */
    abstract fun dao(): VehicleVirtualTourDao
}
