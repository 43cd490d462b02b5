/*
 * Declares updating a room's state, identified by room id and virtual id, as a flow of Unit
 * results.
 */
package com.jalvera.arch.domain.pro.tour.updateroomstate

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import kotlinx.coroutines.flow.Flow

interface UpdateRoomStateUseCase {
    fun updateRoomState(
        roomState: RoomState,
        roomId: Long,
        virtualId: String,
    ): Flow<Result<Unit>>
}
