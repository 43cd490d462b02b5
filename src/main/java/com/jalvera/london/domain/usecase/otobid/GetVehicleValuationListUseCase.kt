/*
 * Reads a vehicle valuation for a pre-valuation id from VehicleValuationListRepository. It exposes
 * the result as a LegacyFlowUseCase whose flow emits ResultWrapper values of
 * VehicleValuationCreateResponse.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.common.session.domain.usecase.legacy.LegacyFlowUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.repo.otobid.list.VehicleValuationListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Shares VehicleValuationListRepository with VehicleValuationListUseCase. This class reads a
 * valuation by id, while the other sends an update request, and both produce
 * VehicleValuationCreateResponse.
 */
class GetVehicleValuationListUseCase(
    private val repository: VehicleValuationListRepository,private val dispatcher: CoroutineDispatcher
) : LegacyFlowUseCase<GetVehicleValuationListUseCase.Params, VehicleValuationCreateResponse>(dispatcher) {


    /**
     * Extends LegacyFlowUseCase instead of BaseUseCase; the repository's success flow is the
     * declared response type.
     */
    override fun buildFlow(params: Params): Flow<ResultWrapper<VehicleValuationCreateResponse>> = repository.getVehicleValuation(preValuationId = params.preValuationId)

    /**
     * preValuationId may be null and reaches the repository's named parameter unchanged.
     */
    data class Params(val preValuationId: String?) : LegacyFlowUseCase.Params()
}
