/*
 * Fetches the vehicle colors for a given super code from ProVehicleRepository and returns its flow
 * of ColorsResponse.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.ColorsResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VehicleColorUseCase(private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher) : BaseUseCase<VehicleColorUseCase.Params, ColorsResponse>(dispatcher) {

    override fun execute(params: Params): Flow<ColorsResponse> {
        return repository.getColors(params.superCode)
    }

    /**
     * superCode cannot be null, so it reaches getColors with no null check.
     */
    data class Params(val superCode: String) : BaseUseCase.Params()
}
