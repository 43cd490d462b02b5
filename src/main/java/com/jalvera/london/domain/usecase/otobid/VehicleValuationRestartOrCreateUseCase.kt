/*
 * Turns a VehicleValuationRestartRequest into a flow of VehicleValuationCreateResponse by handing
 * it to VehicleValuationRestartOrCreateRepository.createVehicleValuation, with the injected
 * dispatcher passed up to BaseUseCase. Callers wrap the request in Params, and the use case adds
 * no logic of its own between caller and repository.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.repo.otobid.createorrestart.VehicleValuationRestartOrCreateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VehicleValuationRestartOrCreateUseCase(
    private val repository: VehicleValuationRestartOrCreateRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleValuationRestartOrCreateUseCase.Params, VehicleValuationCreateResponse>(dispatcher) {

    override fun createFlow(params: Params): Flow<VehicleValuationCreateResponse> {
        // The request is forwarded unchanged, and the repository's flow is returned without any
        // mapping or filtering.
        return repository.createVehicleValuation(params.request)
    }

    data class Params(
        val request: VehicleValuationRestartRequest
    ) : BaseUseCase.Params()
}
