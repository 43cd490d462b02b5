/*
 * Looks up a vehicle index by classified id by passing the nullable id from Params to
 * ProVehicleRepository.getIndexByClassifiedId.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexQueryResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexQueryUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexQueryUseCase.Params, VehicleIndexQueryResponse>(dispatcher) {
    data class Params(
        val id: Long?,
    ) : BaseUseCase.Params()

    /**
     * A null id is not filtered out here; it reaches the repository unchanged, so null handling is
     * left to the repository.
     */
    override fun execute(params: Params) = repository.getIndexByClassifiedId(params.id)
}
