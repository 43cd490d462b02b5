/*
 * Cancels a tour's upload by passing its id straight to the upload worker repository's cancelTour
 * and returning that Flow unchanged.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.upload

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CancelUploadTourUseCase(
    private val repository: VehicleVirtualTourUploadWorkerRepository,
    private val dispatcher: CoroutineDispatcher,
) :
    BaseUseCase<CancelUploadTourUseCase.Params, Unit>(
        dispatcher,
    ) {
    override fun execute(params: Params): Flow<Unit> = repository.cancelTour(params.tourId)

    /**
     * Carries just the id of the tour whose upload is cancelled.
     */
    data class Params(val tourId: Long) : BaseUseCase.Params()
}
