/*
 * Loads the extra vehicle attributes for a pre-valuation from ExtraAttributesRepository and
 * returns that repository's flow of ExtraAttributesResponse through BaseUseCase.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.response.ExtraAttributesResponse
import com.jalvera.london.data.repo.otobid.extraattributes.ExtraAttributesRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetExtraAttributesPartsUseCase(
    private val repository: ExtraAttributesRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetExtraAttributesPartsUseCase.Params, ExtraAttributesResponse>(dispatcher) {


    /**
     * A null preValuationId is forwarded unchanged, with no check made here.
     */
    override fun createFlow(params: Params) = repository.getVehicleExtraAttributes(params.preValuationId)

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
