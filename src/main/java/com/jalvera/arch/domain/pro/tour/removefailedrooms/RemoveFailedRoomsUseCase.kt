package com.jalvera.arch.domain.pro.tour.removefailedrooms

import kotlinx.coroutines.flow.Flow

/**
 * Loads a tour's detail with room status so failed rooms can be dropped from the view.
 */
interface RemoveFailedRoomsUseCase {
    /**
     * The flow emits a mapped result; its element type is left open.
     */
    fun removeFailedRooms(tourId: Long, variant: String): Flow<*>
}
