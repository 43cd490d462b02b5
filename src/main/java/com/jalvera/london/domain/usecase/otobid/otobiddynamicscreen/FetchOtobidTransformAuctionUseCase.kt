/*
 * Requests an auction transform for one pre-valuation id through OtobidRepository.transformAuction
 * and exposes the resulting OtobidTransformAuctionResponse flow, with the injected dispatcher
 * handed to BaseUseCase.
 */
package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class FetchOtobidTransformAuctionUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<FetchOtobidTransformAuctionUseCase.Params, OtobidTransformAuctionResponse>(dispatcher) {
    override fun createFlow(params: Params): Flow<OtobidTransformAuctionResponse> {
        // A null preValuationId is passed on as an empty string via orEmpty, so the repository
        // call is still made.
        return repository.transformAuction(params.preValuationId.orEmpty())
    }

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
