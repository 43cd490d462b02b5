/*
 * Sends an ATS transform request for a vehicle through VehicleValuationRestartOrCreateRepository
 * and exposes the String yielded by the repository's flow as a BaseUseCase result.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.request.OtoBidVehicleATSTrasformRequest
import com.jalvera.london.data.repo.otobid.createorrestart.VehicleValuationRestartOrCreateRepository
import kotlinx.coroutines.CoroutineDispatcher

class PostVehicleATSTransformUseCase(
    private val repository: VehicleValuationRestartOrCreateRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<PostVehicleATSTransformUseCase.Params, String>(dispatcher) {


    /**
     * Unlike the read use cases, the request is non-null, so callers must build it before they
     * invoke the use case.
     */
    override fun createFlow(params: Params) = repository.postVehicleATSTransform(request = params.request)

    data class Params(val request: OtoBidVehicleATSTrasformRequest) : BaseUseCase.Params()
}
