/*
 * Fetches a query result by its string id through ProVehicleRepository.getQueryResult, with the
 * dispatcher given to BaseUseCase.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexResultUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexResultUseCase.Params, VehicleIndexResultResponse>(dispatcher) {
    data class Params(
        val queryId: String?
    ) : BaseUseCase.Params()

    /**
     * queryId may be null and is forwarded without checks, so what happens when the id is missing
     * is left to the repository.
     */
    override fun execute(params: Params) = repository.getQueryResult(params.queryId)
}
