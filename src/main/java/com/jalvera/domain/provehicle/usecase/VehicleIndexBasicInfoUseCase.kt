/*
 * Fetches vehicle basic info for a code and a year by passing both Params fields to
 * ProVehicleRepository.getVehicleBasicInfo, with the dispatcher given only to the BaseUseCase
 * constructor.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexBasicInfoResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexBasicInfoUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexBasicInfoUseCase.Params, VehicleIndexBasicInfoResponse>(dispatcher) {
    data class Params(
        val superCode: String,
        val year: Int
    ) : BaseUseCase.Params()

    /**
     * superCode and year are passed in that order, with no check here for a blank code or a year
     * range.
     */
    override fun execute(params: Params) = repository.getVehicleBasicInfo(params.superCode, params.year)
}
