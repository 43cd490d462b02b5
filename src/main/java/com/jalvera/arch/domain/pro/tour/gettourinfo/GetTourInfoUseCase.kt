package com.jalvera.arch.domain.pro.tour.gettourinfo

import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import kotlinx.coroutines.flow.Flow

/**
 * This is a domain layer class to get tour info by getTourInfoInRange() or getTourInfoById() methods
 */
interface GetTourInfoUseCase {

    /**
     * Reads one room of a tour with its pending photos: the first argument is the tour id, the
     * second the room id. Emits null when the room is not stored locally.
     */
    fun getTourInfoInRange(
        periodStartDate: Long,
        periodEndDate: Long,
    ): Flow<VirtualTourInfoWithPhotoEntity?>

    /**
     * Reads a tour with its rooms and their photos; emits null when the tour is not stored.
     */
    fun getTourInfoById(tourId: Long): Flow<VirtualTourInfoWithRoomEntity?>
}
