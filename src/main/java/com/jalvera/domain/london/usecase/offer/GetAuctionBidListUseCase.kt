/*
 * Turns an auction id into a flow of bid-list domain models. It calls the repository's
 * fetchDetails and maps each emitted response with AuctionBidListDomainMapper. The injected
 * dispatcher is used only to construct BaseUseCase.
 */
package com.jalvera.domain.london.usecase.offer

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.offer.AuctionBidListDomainMapper
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetAuctionBidListUseCase @Inject constructor(
    private val repository: LondonRepository, //NOSONAR
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetAuctionBidListUseCase.Params, AuctionBidListDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<AuctionBidListDomainModel> {
        // The map runs once per emission, so each response the repository emits yields exactly one
        // domain model. A null auctionId is forwarded unchanged to fetchDetails.
        return repository.fetchDetails(params.auctionId).map { response ->
            with(AuctionBidListDomainMapper) { response.toDomain() }
        }
    }

    data class Params(val auctionId: Long?) : BaseUseCase.Params()
}
