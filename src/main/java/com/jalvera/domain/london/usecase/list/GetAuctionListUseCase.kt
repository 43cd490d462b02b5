/*
 * Produces auction list domain models: execute forwards all six Params fields, in declaration
 * order, to the repository's submitBuyerForm and converts each emitted result with
 * AuctionListDomainMapper.
 */
package com.jalvera.domain.london.usecase.list

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.list.AuctionListDomainMapper
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetAuctionListUseCase(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetAuctionListUseCase.Params, AuctionListDomainModel>(dispatcher) {

    /**
     * type and offset are required, while the session id, search text, sort text and filter map
     * may be null and are passed through without checks.
     */
    data class Params(
        val type: String,
        val offset: Int,
        val sessionId: Long?,
        val searchQuery: String?,
        val sortQuery: String?,
        val filters: HashMap<String, String>?,
    ) : BaseUseCase.Params()

    /**
     * Arguments are passed by position, so their order must match submitBuyerForm's parameter
     * list.
     */
    override fun execute(params: GetAuctionListUseCase.Params): Flow<AuctionListDomainModel> =
        repository.submitBuyerForm(
            params.type,
            params.offset,
            params.sessionId,
            params.searchQuery,
            params.sortQuery,
            params.filters
        ).map { AuctionListDomainMapper.map(it) }
}
