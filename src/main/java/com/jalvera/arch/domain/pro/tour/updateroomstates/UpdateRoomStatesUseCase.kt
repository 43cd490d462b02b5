package com.jalvera.arch.domain.pro.tour.updateroomstates

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import kotlinx.coroutines.flow.Flow

/**
 * Persists room state changes for one virtual tour and reports the outcome as a single Result.
 */
interface UpdateRoomStatesUseCase {
    operator fun invoke(
        newRoomState: RoomState,
        updatedRoomState: List<RoomState>,
        virtualTourId: String
    ): Flow<Result<Unit>>
}
