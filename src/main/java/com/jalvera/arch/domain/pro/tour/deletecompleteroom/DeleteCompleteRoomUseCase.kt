package com.jalvera.arch.domain.pro.tour.deletecompleteroom

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

/**
 * Runs local database cleanup for a room and its tour; the returned flow emits a single Success
 * only after both steps finish.
 */
interface DeleteCompleteRoomUseCase {

    /**
     * Deletes the photo info of the room if its image is uploaded,
     * then deletes the tour if it has no photos or all of them are uploaded.
     *
     * @param tourId [VirtualTourEntity.tourId]
     * @param roomId [VirtualTourEntity.roomId]
     */
    fun deleteCompleteRoom(
        tourId: Long,
        roomId: Long
    ): Flow<Result<Unit>>
}
