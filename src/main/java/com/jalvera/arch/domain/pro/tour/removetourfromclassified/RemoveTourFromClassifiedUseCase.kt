/*
 * Contract for removing a tour from the classified list; either identifier may be null.
 */
package com.jalvera.arch.domain.pro.tour.removetourfromclassified

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface RemoveTourFromClassifiedUseCase {
    fun removeTour(tourId: String?, variant: String?): Flow<Result<Unit>>
}
