/*
 * Declares the room-deletion contract, whose flow reports progress as one of two State values.
 */
package com.jalvera.arch.domain.pro.tour.deleteroom

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface DeleteRoomUseCase {

    sealed class State {
        object LocalDB : State()
        object RemoteDB : State()
    }

    fun deleteRoomByRoomId(virtualTourId: Long, roomId: Long): Flow<Result<State>>

}
