/*
 * Declares a starting-point call keyed by starting point id, tour id and an optional name.
 */
package com.jalvera.arch.domain.pro.tour.startingpoint

import kotlinx.coroutines.flow.Flow
import com.jalvera.arch.data.Result

interface StartingPointUseCase {
    fun getStartingPoint(startingPointId: Long, tourId: Long, name: String?): Flow<Result<Unit>>
}
