/*
 * Attaches a clip to its classified through the repository and returns the repository's Boolean
 * flow as it is. Unlike the other create-clip use cases here, it applies no filtering or mapping
 * to the result.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.createclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.request.VehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveVehicleClassifiedClipUseCase(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SaveVehicleClassifiedClipUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // Both arguments come from the same model: its classifiedId and its request-side mapped
        // form. A null model makes both arguments null, and the call is still made.
        return vehicleClassifiedClipRepository.addClipToClassified(
            params.vehicleClassifiedClipDomainModel?.classifiedId,
            params.vehicleClassifiedClipDomainModel?.let { with(VehicleClassifiedClipDomainMapper) { it.map() } }
        )
    }

    data class Params(
        val vehicleClassifiedClipDomainModel: VehicleClassifiedClipDomainModel?,
    ) : BaseUseCase.Params()
}
