/*
 * Sends an edited clip to the repository along with its classified id and maps each non-null reply
 * back into a domain clip, with the response mapper imported under an alias because it shares its
 * name with the request mapper.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.request.VehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.jalvera.domain.classifiedclip.vehicle.mapper.response.VehicleClassifiedClipDomainMapper as VehicleClassifiedClipResponseDomainMapper

class EditVehicleClassifiedClipUseCase constructor(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<EditVehicleClassifiedClipUseCase.Params, VehicleClassifiedClipDomainModel>(dispatcher) {

    /**
     * Both arguments come from the same nullable model, so a null model sends a null id and a null
     * body, and null replies are filtered out before the response mapper runs.
     */
    override fun execute(params: Params):
            Flow<VehicleClassifiedClipDomainModel> =
        vehicleClassifiedClipRepository.editVehicleClassifiedClip(
            params.vehicleClassifiedClipDomainModel?.classifiedId,
            params.vehicleClassifiedClipDomainModel?.let { with(VehicleClassifiedClipDomainMapper) { it.map() } }
        )
            .filterNotNull().map { with(VehicleClassifiedClipResponseDomainMapper) { it.map() } }

    data class Params(val vehicleClassifiedClipDomainModel: VehicleClassifiedClipDomainModel?) :
        BaseUseCase.Params()
}
