/*
 * Contract for building the areas screen model of one virtual tour, with room statuses, as a
 * Result flow.
 */
package com.jalvera.arch.domain.pro.tour.getroomswithstatus

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreasUIModel
import kotlinx.coroutines.flow.Flow

interface GetTourDetailWithStatusUseCase {
    fun getTourDetailWithStatus(virtualTourId: Long, variant: String): Flow<Result<AreasUIModel>>
}
