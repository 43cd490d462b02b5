/*
 * Wraps FilterRepository.getDependentSubItems as a use case that produces a list of FilterItem.
 * Params carries the model, the list type and an optional session id, and the dispatcher is only
 * passed on to BaseUseCase.
 */
package com.jalvera.london.domain.usecase.filter

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.filter.FilterRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetDependedSubItemsUseCase(
    private val repository: FilterRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetDependedSubItemsUseCase.Params, List<FilterItem>>(dispatcher) {


    /**
     * Named arguments map each Params field to its repository parameter. A null sessionId is
     * forwarded as is.
     */
    override fun createFlow(params: Params) =
        repository.getDependentSubItems(model = params.model, type = params.type,sessionId=params.sessionId)

    data class Params(val model: String, val type: AuctionListRequestType, val sessionId: Long?) :
        BaseUseCase.Params()
}
