/*
 * Turns the row count that the local source emits for a bulk room-state change into a flow of
 * Result. Each count above zero becomes Success; zero or less becomes an Error.
 */
package com.jalvera.arch.domain.pro.tour.updateroomstates

import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.source.local.TourLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateRoomStatesUseCaseImpl(
    private val tourLocalDataSource: TourLocalDataSource
) : UpdateRoomStatesUseCase {
    override fun updateRoomStates(
        replacementRoomState: RoomState,
        notUploadedState: List<RoomState>,
        virtualTourId: String
    ): Flow<Result<Unit>> = tourLocalDataSource.updateRoomsState(replacementRoomState, notUploadedState, virtualTourId)
        .map {
            // A positive count of updated rows means the update succeeded.
            return@map if (it > 0) {
                Result.Success(Unit)
            } else {
                // A count of 0 lands here, so an update that changed nothing is reported the same
                // way as a failure, and the Error carries no details.
                Result.Error(ResultException(Error(null, null, null, null)))
            }
        }
}
