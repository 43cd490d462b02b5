/*
 * Wraps FilterRepository.getFilterSort as a use case that produces a FilterSortResponse for one
 * auction list type, and hands the dispatcher to BaseUseCase.
 */
package com.jalvera.london.domain.usecase.filter

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.filter.FilterSortResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.filter.FilterRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetFilterSortUseCase(

    private val repository: FilterRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetFilterSortUseCase.Params, FilterSortResponse>(dispatcher) {


    /**
     * The result type is inferred from the repository call, so it has to fit the createFlow
     * signature that BaseUseCase declares for FilterSortResponse.
     */
    override fun createFlow(params: Params) =
        repository.getFilterSort(type = params.type,sessionId=params.sessionId)

    data class Params(val type: AuctionListRequestType,val sessionId: Long?) : BaseUseCase.Params()
}
