/*
 * Room entity for one vehicle virtual tour, keyed by a caller-supplied string id; its captureState
 * is stored in the column roomState and defaults to INIT.
 */
package com.jalvera.data.vehiclevirtualtour.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

@Entity(tableName = "vehicleVirtualTour")
data class VehicleVirtualTourDataModel(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "vehicleVirtualTourId") val vehicleVirtualTourId: Long,
    @ColumnInfo(name = "captureId") val captureId: String,
    @ColumnInfo(name = "roomState") val captureState: CaptureState = CaptureState.INIT
) : BaseLocalDataModel()
