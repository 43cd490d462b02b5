/*
 * Streams auction history for one auction type: the repository's text-keyed fetch supplies raw
 * results, and each emission is turned into an AuctionHistoryDomainModel.
 */
package com.jalvera.domain.london.usecase.auctionhistory

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.auctionhistory.AuctionHistoryDomainMapper
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetAuctionHistoryUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetAuctionHistoryUseCase.Params, AuctionHistoryDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<AuctionHistoryDomainModel> = repository
        .fetchByText(params.auctionType)
        .map { with(AuctionHistoryDomainMapper) { it.toDomain() } }

    /**
     * A null auctionType is not rejected here; it reaches fetchByText as is.
     */
    data class Params(val auctionType: String?) : BaseUseCase.Params()
}
