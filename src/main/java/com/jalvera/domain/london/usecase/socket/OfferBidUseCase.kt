/*
 * Sends an auction id, a bid price and a fast bid price to the repository's fetchByThreeKeys. Each
 * emitted response is mapped to an AuctionDetailDomainModel through AuctionDetailDomainMapper.
 */
package com.jalvera.domain.london.usecase.socket

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.detail.AuctionDetailDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class OfferBidUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<OfferBidUseCase.Params, AuctionDetailDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<AuctionDetailDomainModel> {
        // This has the same shape as AutoOfferBidUseCase except for the repository call:
        // fetchByThreeKeys here versus fetchByThreeIds there, and both pass nullable values
        // through unchecked.
        return repository.fetchByThreeKeys(
            params.auctionId,
            params.bidPrice,
            params.fastBidPrice,
        ).map { with(AuctionDetailDomainMapper) { it.toDomain() } }
    }

    /**
     * No field has a default, so callers must supply all three values, null included.
     */
    data class Params(
        val auctionId: Long?,
        val bidPrice: Long?,
        val fastBidPrice: Long?
    ) : BaseUseCase.Params()
}
