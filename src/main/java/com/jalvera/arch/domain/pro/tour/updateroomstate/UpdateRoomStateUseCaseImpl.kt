/*
 * Writes a room state through the local data source and turns each updated-row count it emits into
 * a Result.
 */
package com.jalvera.arch.domain.pro.tour.updateroomstate

import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.source.local.TourLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateRoomStateUseCaseImpl(
    private val tourLocalDataSource: TourLocalDataSource,
) : UpdateRoomStateUseCase {
    override fun updateRoomState(roomState: RoomState, roomId: Long, virtualId: String):
            Flow<Result<Unit>> =
        tourLocalDataSource.updateRoom(roomState, roomId, virtualId)
            .map { updatedRowCount ->
                if (updatedRowCount > 0) {
                    Result.Success(Unit)
                } else {
                    // The failure carries a ResultException wrapping an Error built from four
                    // nulls, so callers receive no further detail.
                    Result.Error(ResultException(Error(null, null, null, null)))
                }
            }
}
