/*
 * Loads the painted or damaged parts of a vehicle for a pre-valuation from
 * PaintedDamagedRepository and exposes them as a BaseUseCase of PaintedOrDamagedPartsResponse.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.response.PaintedOrDamagedPartsResponse
import com.jalvera.london.data.repo.otobid.painteddamaged.PaintedDamagedRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetPaintedDamagedPartsUseCase(
    private val repository: PaintedDamagedRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetPaintedDamagedPartsUseCase.Params, PaintedOrDamagedPartsResponse>(dispatcher) {


    /**
     * The nullable preValuationId is passed straight through without checking.
     */
    override fun createFlow(params: Params) = repository.getPaintedOrDamagedParts(params.preValuationId)

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
