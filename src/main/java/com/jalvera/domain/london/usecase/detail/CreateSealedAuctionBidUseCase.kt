/*
 * Passes an auction id and a bid price to LondonRepository.fetchIdPair. Every value the resulting
 * flow emits is mapped into a SealedAuctionSocketDomainModel through
 * SealedAuctionSocketDomainMapper. Both inputs are nullable and reach the repository unchanged.
 */
package com.jalvera.domain.london.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.detail.sealed.SealedAuctionSocketDomainMapper
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class CreateSealedAuctionBidUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<CreateSealedAuctionBidUseCase.Params, SealedAuctionSocketDomainModel>(dispatcher) {

    override fun createFlow(params: Params): Flow<SealedAuctionSocketDomainModel> {
          // Arguments keep the Params order, auction id then bid price. Both are Long?, so
          // swapping them would still compile.
          return repository.fetchIdPair(
            params.auctionId, params.bidPrice
        ).map {
            with(SealedAuctionSocketDomainMapper) { it.toDomain() }
        }
    }

    data class Params(
        val auctionId: Long?,
        val bidPrice: Long?,
    ) : BaseUseCase.Params()

}
