/*
 * Sends a VehicleValuationRequest to VehicleValuationListRepository.updateVehicleValuation and
 * exposes the repository's flow of ResultWrapper values as a LegacyFlowUseCase of
 * VehicleValuationCreateResponse.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.common.session.domain.usecase.legacy.LegacyFlowUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.repo.otobid.list.VehicleValuationListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Uses the same repository and response type as GetVehicleValuationListUseCase, but it updates
 * from a request body instead of reading by pre-valuation id.
 */
class VehicleValuationListUseCase(
    private val repository: VehicleValuationListRepository,private val dispatcher: CoroutineDispatcher
) : LegacyFlowUseCase<VehicleValuationListUseCase.Params, VehicleValuationCreateResponse>(dispatcher) {


    /**
     * The declared return type fixes the element type, so the repository must return a Flow of
     * ResultWrapper of VehicleValuationCreateResponse. No mapping is applied here.
     */
    override fun buildFlow(params: Params): Flow<ResultWrapper<VehicleValuationCreateResponse>> = repository.updateVehicleValuation(request = params.request)

    /**
     * The request is nullable and forwarded unchanged.
     */
    data class Params(val request: VehicleValuationRequest?) : LegacyFlowUseCase.Params()
}
