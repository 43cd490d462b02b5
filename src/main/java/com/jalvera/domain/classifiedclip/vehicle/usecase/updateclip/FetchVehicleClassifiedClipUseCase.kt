/*
 * Loads an existing clip for editing by its classified id, drops null results, and maps each
 * remaining one into the clip domain model. The dispatcher is only handed on to the base use case.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.response.VehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Calls fetchClassifiedClipForEdit on the repository for one classified and maps each emitted result
 * to the clip domain model.
 */
class FetchVehicleClassifiedClipUseCase(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FetchVehicleClassifiedClipUseCase.Params, VehicleClassifiedClipDomainModel>(
    dispatcher
) {

    override fun execute(params: Params): Flow<VehicleClassifiedClipDomainModel> {
        // The id is passed through unchanged even when it is null, so the repository decides how a
        // missing id is handled.
        return vehicleClassifiedClipRepository.fetchClassifiedClipForEdit(
            classifiedId = params.classifiedId
        ).filterNotNull().map { with(VehicleClassifiedClipDomainMapper) { it.map() } }
    }

    /**
     * Carries only the nullable classified id.
     */
    data class Params(
        val classifiedId: Long?
    ) : BaseUseCase.Params()
}
