/*
 * Contract for resetting one area's images within a tour, emitting Unit results.
 */
package com.jalvera.arch.domain.pro.tour.resettourareaimages

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface ResetTourAreaImagesUseCase {
    fun resetTourAreaImages(tourId: Long, areaId: Long): Flow<Result<Unit>>
}
