/*
 * Loads the vehicle index landing page through ProVehicleRepository.getLandingPage, with the
 * dispatcher passed to the BaseUseCase constructor.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexLandingPageResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexLandingPageUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexLandingPageUseCase.Params, VehicleIndexLandingPageResponse>(dispatcher) {
    data class Params(
        val id: Long?,
    ) : BaseUseCase.Params()

    /**
     * execute makes a single repository call and adds no mapping of its own, so its result is
     * exactly what getLandingPage returns.
     */
    override fun execute(params: Params) = repository.getLandingPage()
}
