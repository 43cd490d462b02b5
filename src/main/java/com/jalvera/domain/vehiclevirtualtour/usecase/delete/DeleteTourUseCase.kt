/*
 * Wraps the repository's getVirtualTour lookup for one tour id as a use case on the injected
 * dispatcher, reducing each result to its success flag.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.delete

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeleteTourUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteTourUseCase.Params, Boolean>(dispatcher) {

    data class Params(val id: Long) : BaseUseCase.Params()

    /**
     * Each emission of the repository flow becomes one Boolean; map adds no error handling.
     */
    public override fun execute(params: Params): Flow<Boolean> {
        return repository.getVirtualTour(params.id).map { it.success }
    }
}
