/*
 * Updates a tour's title and reports whether it worked: execute wraps the new title in a request
 * model, calls the repository's updateTourTitle for the tour id, and maps each emitted response to
 * its success flag.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateTourTitleUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<UpdateTourTitleUseCase.Params, Boolean>(
    dispatcher
) {


    override fun execute(params: Params): Flow<Boolean> {
        return repository.updateTourTitle(
            tourId = params.id,
            request = UpdateTitleRequestDataModel(params.title)
        ).map {
            // Each response the repository emits becomes one Boolean, and the rest of the response
            // is dropped.
            it.success
        }
    }

    data class Params(val title: String, val id: Long) : BaseUseCase.Params()
}
