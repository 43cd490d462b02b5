/*
 * Declares renaming a tour area from a TourViewModel UI model, with the outcome reported as a flow
 * of a Unit result.
 */
package com.jalvera.arch.domain.pro.tour.updateareaname

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel

import kotlinx.coroutines.flow.Flow
import com.jalvera.arch.data.Result

interface UpdateTourAreaNameUseCase {
    fun updateTourAreaName(model: TourViewModel.TourInfoUIModel): Flow<Result<Unit>>
}
