/*
 * Fetches auction detail for one auction id. LondonRepository.fetchAmount supplies the raw flow,
 * and AuctionDetailDomainMapper converts each emission into an AuctionDetailDomainModel. The id is
 * nullable and forwarded unchanged.
 */
package com.jalvera.domain.london.usecase.detail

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
class GetAuctionDetailUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<GetAuctionDetailUseCase.Params, AuctionDetailDomainModel>(dispatcher) {

    override fun createFlow(params: Params): Flow<AuctionDetailDomainModel> {
        return repository.fetchAmount(
            params.auctionId
        ).map {
            // Mapping runs per emission, so a flow that emits several times yields one domain
            // model for each.
            with(AuctionDetailDomainMapper) { it.toDomain() }
        }
    }

    data class Params(
        val auctionId: Long?,
    ) : BaseUseCase.Params()
}
