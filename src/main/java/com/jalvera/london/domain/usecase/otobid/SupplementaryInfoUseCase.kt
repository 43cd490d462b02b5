/*
 * Fetches supplementary vehicle information, typed as JatoVehicleResponse, for a pre-valuation id
 * from SupplementaryInfoRepository through BaseUseCase.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import com.jalvera.london.data.repo.otobid.supplementaryinfo.SupplementaryInfoRepository
import kotlinx.coroutines.CoroutineDispatcher

class SupplementaryInfoUseCase(
    private val repository: SupplementaryInfoRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SupplementaryInfoUseCase.Params, JatoVehicleResponse>(dispatcher) {


    /**
     * The nullable preValuationId is forwarded unchanged by named argument.
     */
    override fun createFlow(params: Params) = repository.getSupplementaryInfo(preValuationId = params.preValuationId)

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
