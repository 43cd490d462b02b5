/*
 * Pages through buyer search results by auction status: the status and page number form the
 * repository query, and each emitted page becomes a BuyerSearchDomainModel.
 */
package com.jalvera.domain.london.usecase.buyer

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.buyer.list.BuyerSearchDomainMapper
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchDomainModel
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class BuyerSearchUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BuyerSearchUseCase.Params, BuyerSearchDomainModel>(dispatcher) {

    /**
     * The repository receives the status's name string rather than the status itself, so that
     * string is the query key; page is forwarded with no range check.
     */
    override fun execute(params: Params): Flow<BuyerSearchDomainModel> = repository
        .fetchByPageOrdinal(params.status.name, params.page)
        .map { BuyerSearchDomainMapper.map(it) }

    /**
     * Unlike the other use cases' parameters, both status and page are non-null, so callers must
     * always supply them.
     */
    data class Params(val status: AuctionTypeStatus, val page: Int) : BaseUseCase.Params()
}
