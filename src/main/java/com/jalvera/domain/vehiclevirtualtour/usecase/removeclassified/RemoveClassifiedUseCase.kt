/*
 * Asks the repository to move a capture chosen by a tour id and a classified id. Each result the
 * repository emits is then reduced to its success flag.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RemoveClassifiedUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveClassifiedUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // The repository receives tourId first and classifiedId second, in the order the Params
        // fields hold them.
        return repository.moveCapture(
            params.tourId,
            params.classifiedId
        ).map { it.success }
    }

    /**
     * Neither id is checked here, so zero or negative values reach the repository unchanged.
     */
    data class Params(
        val tourId: Long,
        val classifiedId: Long
    ) : BaseUseCase.Params()
}
