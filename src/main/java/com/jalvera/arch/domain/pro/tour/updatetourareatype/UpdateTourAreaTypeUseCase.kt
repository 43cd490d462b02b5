/*
 * Declares how one area's type in one tour is changed, with the outcome reported as a flow of
 * Result.
 */
package com.jalvera.arch.domain.pro.tour.updatetourareatype

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface UpdateTourAreaTypeUseCase {
    operator fun invoke(tourId: Long, areaId: Long, areaType: String?): Flow<Result<Unit>>
}
