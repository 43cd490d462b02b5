/*
 * Loads the vehicle city list from ProVehicleRepository as a flow of VehicleCitiesResponseDomain,
 * a type from the mapper package.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.mapper.VehicleCitiesResponseDomain
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VehicleCitiesUseCase(private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher) : BaseUseCase<VehicleCitiesUseCase.Params, VehicleCitiesResponseDomain>(dispatcher){

    override fun execute(params: Params): Flow<VehicleCitiesResponseDomain> {
        // The repository call here takes no arguments.
        return repository.getCities()
    }
    data class Params(val id: Long?): BaseUseCase.Params()
}
