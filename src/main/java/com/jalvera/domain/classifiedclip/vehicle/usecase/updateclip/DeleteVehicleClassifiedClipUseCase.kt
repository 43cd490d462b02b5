/*
 * Asks the repository to remove the clip from a classified and emits its Boolean result, passing
 * the dispatcher on to BaseUseCase.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeleteVehicleClassifiedClipUseCase constructor(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteVehicleClassifiedClipUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> =
        vehicleClassifiedClipRepository.removeClipFromClassified(params.classifiedId)
            .map { it }

    /**
     * The id may be null and is forwarded unchanged, so the repository decides how a missing id is
     * handled.
     */
    data class Params(val classifiedId: Long?) : BaseUseCase.Params()
}
