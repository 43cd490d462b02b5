/*
 * Room entity for one captured image of a vehicle tour, stored in table vehicleCapture and tied to
 * its parent tour row through parentId.
 */
package com.jalvera.data.vehiclevirtualtour.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * The foreign key requires parentId to match an existing vehicleVirtualTour id, and deleting that
 * tour row deletes its captures by cascade.
 */
@Entity(
    tableName = "vehicleCapture",
    foreignKeys = [
        ForeignKey(
            entity = VehicleVirtualTourDataModel::class,
            parentColumns = ["id"],
            childColumns = ["parentId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The id is not generated, so callers must supply a unique one.
 */
data class VehicleCaptureDataModel(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "parentId") val parentId: String,
    @ColumnInfo(name = "imagePath") val imagePath: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "isUltraWide") val isUltraWide: Boolean = false,
    @ColumnInfo(name = "sensorX") val sensorX: Float? = null,
    @ColumnInfo(name = "sensorY") val sensorY: Float? = null,
    @ColumnInfo(name = "sensorZ") val sensorZ: Float? = null,
    @ColumnInfo(name = "isUpload") val isUpload: Boolean = false,
) : BaseLocalDataModel()
