package com.jalvera.arch.domain.pro.tour.updateroomstates

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import kotlinx.coroutines.flow.Flow

/**
 * Persists room state changes for one virtual tour and reports the outcome as a single Result.
 */
interface UpdateRoomStatesUseCase {
    /**
     * Moves every room of the tour whose state is in notUploadedState to replacementRoomState.
     */
    fun updateRoomStates(
        replacementRoomState: RoomState,
        notUploadedState: List<RoomState>,
        virtualTourId: String
    ): Flow<Result<Unit>>
}
