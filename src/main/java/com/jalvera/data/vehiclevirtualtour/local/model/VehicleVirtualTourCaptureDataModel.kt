/*
 * Room relation result that pairs one vehicleVirtualTour row with every vehicleCapture row whose
 * parentId equals that tour's id; a tour with no captures gets an empty list.
 */
package com.jalvera.data.vehiclevirtualtour.local.model

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvera.core.data.local.model.BaseLocalDataModel

data class VehicleVirtualTourCaptureDataModel(
    @Embedded val virtualTourEntity: VehicleVirtualTourDataModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "parentId",
        entity = VehicleCaptureDataModel::class
    )
    val carCaptureDataModel: List<VehicleCaptureDataModel>
) : BaseLocalDataModel()
