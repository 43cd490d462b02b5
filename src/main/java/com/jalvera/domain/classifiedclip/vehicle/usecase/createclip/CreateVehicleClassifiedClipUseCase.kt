/*
 * Starts clip creation for a classified, given its ID, and converts each non-null repository
 * emission into a VehicleClassifiedClipDomainModel with the response-side mapper. The dispatcher
 * is only handed on to BaseUseCase.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.createclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.response.VehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class CreateVehicleClassifiedClipUseCase(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CreateVehicleClassifiedClipUseCase.Params, VehicleClassifiedClipDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleClassifiedClipDomainModel> {
        // A null classifiedId is forwarded to the repository unchanged. Null emissions are
        // filtered out, so if the repository emits only nulls, nothing reaches the caller.
        return vehicleClassifiedClipRepository.createVehicleClassifiedClip(params.classifiedId).filterNotNull().map { with(VehicleClassifiedClipDomainMapper) { it.map() } }
    }

    data class Params(
        val classifiedId: Long?,
    ) : BaseUseCase.Params()
}
