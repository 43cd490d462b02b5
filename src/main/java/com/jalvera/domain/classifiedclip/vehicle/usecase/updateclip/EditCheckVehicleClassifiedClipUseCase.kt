/*
 * Converts a domain clip into the repository's request form, hands it to the repository's
 * edit-check polling flow, and turns each non-null reply into a check domain model, with the
 * conversion done in both directions by mapper objects.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip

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

class EditCheckVehicleClassifiedClipUseCase constructor(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<EditCheckVehicleClassifiedClipUseCase.Params, CheckVehicleClassifiedClipDomainModel>(dispatcher) {

    /**
     * Null emissions from the repository are dropped before mapping, so the response mapper only
     * sees non-null values and no item reaches subscribers for them.
     */
    override fun execute(params: Params): Flow<CheckVehicleClassifiedClipDomainModel> =

        vehicleClassifiedClipRepository.pollEditClip(
            params.vehicleClassifiedClipDomainModel?.let {
                // A null model skips the mapper and sends null to pollEditClip instead of failing
                // here.
                with(VehicleClassifiedClipDomainMapper) { it.map() }
            }
        )
            .filterNotNull().map { with(CheckVehicleClassifiedClipDomainMapper) { it.map() } }

    data class Params(val vehicleClassifiedClipDomainModel: VehicleClassifiedClipDomainModel?) :
        BaseUseCase.Params()
}
