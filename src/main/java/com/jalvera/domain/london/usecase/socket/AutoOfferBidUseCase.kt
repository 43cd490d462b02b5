/*
 * Turns an auction id, a bid price and a fast bid price into a flow of auction detail domain
 * models. It passes all three to the repository and maps each emitted response, while the
 * dispatcher is handed to BaseUseCase.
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
class AutoOfferBidUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AutoOfferBidUseCase.Params, AuctionDetailDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<AuctionDetailDomainModel> {
        // Arguments are forwarded in the order id, bid price, fast bid price, with no null checks
        // on any of them.
        return repository.fetchByThreeIds(
            params.auctionId,
            params.bidPrice,
            params.fastBidPrice,
        ).map { with(AuctionDetailDomainMapper) { it.toDomain() } }
    }

    data class Params(
        val auctionId: Long?,
        val bidPrice: Long?,
        val fastBidPrice: Long?
    ) : BaseUseCase.Params()
}
