/*
 * Wraps the repository call that saves a vehicle index from basic-info input. A Params holding the
 * request model is unpacked and passed to ProVehicleRepository.saveVehicleIndex, and the
 * dispatcher is handed to the BaseUseCase constructor.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.response.VehicleCreateIndexResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexBasicInfoCreateIndexUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexBasicInfoCreateIndexUseCase.Params, VehicleCreateIndexResponse>(dispatcher) {
    /**
     * Params carries the request model unchanged, and it is the only input execute reads.
     */
    data class Params(
        val requestParam: VehicleIndexBasicInfoRequestModel
    ) : BaseUseCase.Params()

    override fun execute(params: Params) = repository.saveVehicleIndex(params.requestParam)
}
