/*
 * Contract for removing a tour's failed rooms, streaming the resulting areas model as results.
 */
package com.jalvera.arch.domain.pro.tour.removefailedrooms

import kotlinx.coroutines.flow.Flow
import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreasUIModel

interface RemoveFailedRoomsUseCase {
    fun removeFailedRooms(tourId: Long, variant: String): Flow<Result<AreasUIModel>>
}
