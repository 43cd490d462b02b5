package com.jalvera.arch.data.db.entity.tour

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads a tour row with its rooms (virtualTourId equals the tour's id), each with its photos.
 */
data class VirtualTourInfoWithRoomEntity(
    @Embedded
    val virtualTourEntity: VirtualTourEntity,
    @Relation(
        entity = VirtualTourRoomEntity::class,
        parentColumn = "id",
        entityColumn = "virtualTourId"
    )
    val virtualTourPhotoInfoEntity: List<VirtualTourInfoWithPhotoEntity>
)
