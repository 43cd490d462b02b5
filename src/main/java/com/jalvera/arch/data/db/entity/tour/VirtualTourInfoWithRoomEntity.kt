package com.jalvera.arch.data.db.entity.tour

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Matches photos whose own id equals the tour id, not their room id.
 */
data class VirtualTourInfoWithRoomEntity(
    @Embedded
    val virtualTourEntity: VirtualTourEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val virtualTourPhotoInfoEntity: List<VirtualTourPhotoInfoEntity>
)
