/*
 * Asks the repository for the next category selection step by passing a string map from Params
 * straight to getCategorySelectionNextStep.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexCategorySelectionResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexCategorySelectionUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexCategorySelectionUseCase.Params, VehicleIndexCategorySelectionResponse>(dispatcher) {
    /**
     * The map is forwarded as is, so its keys and values must already be in the form the
     * repository call expects, and an empty map is not rejected here.
     */
    data class Params(
        val params: Map<String, String>
    ) : BaseUseCase.Params()

    override fun execute(params: Params) = repository.getCategorySelectionNextStep(params.params)
}
