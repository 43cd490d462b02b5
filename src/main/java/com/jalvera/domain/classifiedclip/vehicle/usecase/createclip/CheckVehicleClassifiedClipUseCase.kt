/*
 * Asks the repository to poll clip creation for a given clip and turns each non-null reply into a
 * CheckVehicleClassifiedClipDomainModel. Data goes from domain model to request form, through the
 * repository, and back through the response mapper. The dispatcher is only handed on to
 * BaseUseCase.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.createclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.request.VehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.mapper.response.CheckVehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.CheckVehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class CheckVehicleClassifiedClipUseCase(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CheckVehicleClassifiedClipUseCase.Params, CheckVehicleClassifiedClipDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<CheckVehicleClassifiedClipDomainModel> {
        // The clip is converted with the request-side VehicleClassifiedClipDomainMapper before the
        // call; a null clip is passed on as null instead of being mapped. filterNotNull drops null
        // emissions, so the response mapper only sees non-null values.
        return vehicleClassifiedClipRepository.pollCreateClip(params.vehicleClassifiedClipDomainModel?.let { with(VehicleClassifiedClipDomainMapper) { it.map() } }).filterNotNull().map { with(CheckVehicleClassifiedClipDomainMapper) { it.map() } }
    }

    data class Params(
        val vehicleClassifiedClipDomainModel: VehicleClassifiedClipDomainModel?,
    ) : BaseUseCase.Params()
}
