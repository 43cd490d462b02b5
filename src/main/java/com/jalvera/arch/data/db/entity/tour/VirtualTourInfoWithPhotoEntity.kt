/*
 * Loads one tour room together with its photos, matching each photo's virtualTourRoomId to the
 * room's id.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.Embedded
import androidx.room.Relation

data class VirtualTourInfoWithPhotoEntity(
    @Embedded
    val virtualTourEntity: VirtualTourRoomEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "virtualTourRoomId"
    )
    val virtualTourPhotoInfoEntity: List<VirtualTourPhotoInfoEntity>
)
