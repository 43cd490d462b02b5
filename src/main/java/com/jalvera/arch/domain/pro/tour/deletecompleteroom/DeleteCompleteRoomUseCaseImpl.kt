/*
 * Builds a cold flow that runs on the IO dispatcher: it deletes a room's local record once its
 * image upload has succeeded, then deletes the whole tour when no photo is still pending, and
 * finally emits one success. Nothing runs until the flow is collected.
 */
package com.jalvera.arch.domain.pro.tour.deletecompleteroom

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.source.local.TourLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteCompleteRoomUseCaseImpl(
    private val localDataSource: TourLocalDataSource
) : DeleteCompleteRoomUseCase {

    override fun deleteCompleteRoom(
        tourId: Long,
        roomId: Long
    ): Flow<Result<Unit>> = flow {
        // Delete the room's photo info once its image is uploaded
        localDataSource.getRoomByTourId(tourId, roomId).collect { virtualTourInfoEntity ->
            virtualTourInfoEntity?.virtualTourEntity?.let { virtualTourEntity ->
                if (virtualTourEntity.roomState == RoomState.IMAGE_UPLOADED_SUCCESS) {
                    // collect() is needed because deleteRoomById returns a flow, which does
                    // nothing until it is collected.
                    localDataSource.deleteRoomById(virtualTourEntity.id).collect()
                }
            }
        }
        // Delete the tour when it has no photos or all of them are uploaded
        localDataSource.getTourByTourId(tourId).collect { virtualTourInfoEntity ->
            if (
                virtualTourInfoEntity?.virtualTourPhotoInfoEntity.isNullOrEmpty()
                || virtualTourInfoEntity!!.virtualTourPhotoInfoEntity.all {
                    // all is only checked on a non-empty list; an empty or null list already
                    // matched the first condition, so a tour with no photos is deleted.
                    it.virtualTourEntity.roomState == RoomState.IMAGE_UPLOADED_SUCCESS
                }
            ) {
                localDataSource.deleteTour(tourId).collect()
            }
        }
        emit(Result.Success(Unit))
    }.flowOn(Dispatchers.IO)
}
