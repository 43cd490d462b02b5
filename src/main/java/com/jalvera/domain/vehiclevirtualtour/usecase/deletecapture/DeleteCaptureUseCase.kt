/*
 * Exposes the repository's getTourByCaptureId flow for one capture id as a use case on the
 * injected dispatcher.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.deletecapture

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeleteCaptureUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteCaptureUseCase.Params, Unit>(dispatcher) {

    data class Params(val captureId: String) : BaseUseCase.Params()

    /**
     * The repository flow is returned as is, so its Unit emissions reach the caller unchanged.
     */
    public override fun execute(params: Params): Flow<Unit> =
        repository.getTourByCaptureId(params.captureId)
}
