/*
 * Sends one clip model's classified id and its mapped request to the repository's photo upload
 * call, and turns each non-null result into a photo domain model. The dispatcher is only handed on
 * to the base use case.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.request.VehicleClassifiedClipDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.mapper.response.VehicleClassifiedPhotoDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedPhotoDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class FetchClassifiedImagesUseCase(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FetchClassifiedImagesUseCase.Params, VehicleClassifiedPhotoDomainModel>(
    dispatcher
) {

    override fun execute(params: Params): Flow<VehicleClassifiedPhotoDomainModel> {
        // Null emissions are dropped before mapping, so a source that emits only nulls gives an
        // empty flow.
        return vehicleClassifiedClipRepository.uploadClassifiedPhotos(
            classifiedId = params.vehicleClassifiedClipDomainModel?.classifiedId,
            request = params.vehicleClassifiedClipDomainModel?.let {
                with(VehicleClassifiedClipDomainMapper) { it.map() }
            }
        ).filterNotNull().map { with(VehicleClassifiedPhotoDomainMapper) { it.map() } }
    }

    /**
     * Wraps one nullable clip model as the only input.
     */
    data class Params(
        val vehicleClassifiedClipDomainModel: VehicleClassifiedClipDomainModel?
    ) : BaseUseCase.Params()
}
