/*
 * Loads the clip music options from the repository and maps each non-null emission to a music
 * domain model. It needs no input, so execute takes the base Params type and never reads it.
 */
package com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipRepository
import com.jalvera.domain.classifiedclip.vehicle.mapper.response.VehicleClassifiedClipMusicsDomainMapper
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipMusicsDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class FetchVehicleClassifiedClipMusicsUseCase(
    private val vehicleClassifiedClipRepository: VehicleClassifiedClipRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, VehicleClassifiedClipMusicsDomainModel>(
    dispatcher
) {

    override fun execute(params: BaseUseCase.Params): Flow<VehicleClassifiedClipMusicsDomainModel> {
        // Null emissions are skipped, so the mapper only sees a present response, and a source
        // that emits only nulls gives an empty flow.
        return vehicleClassifiedClipRepository.fetchClipMusics().filterNotNull().map {
            with(VehicleClassifiedClipMusicsDomainMapper) { it.map() }
        }
    }
}
