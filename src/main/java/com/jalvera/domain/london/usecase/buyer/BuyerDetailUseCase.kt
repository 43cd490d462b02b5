/*
 * Streams one auction's buyer detail: the repository fetches the item by auction id, and each
 * emission becomes a BuyerDetailDomainModel.
 */
package com.jalvera.domain.london.usecase.buyer

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.buyer.detail.BuyerDetailDomainMapper
import com.jalvera.domain.london.model.response.buyer.detail.BuyerDetailDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class BuyerDetailUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BuyerDetailUseCase.Params, BuyerDetailDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<BuyerDetailDomainModel> = repository
        .fetchItem(params.auctionId)
        .map { with(BuyerDetailDomainMapper) { it.toDomain() } }

    /**
     * auctionId is nullable and forwarded to fetchItem without a check.
     */
    data class Params(val auctionId: Long?) : BaseUseCase.Params()
}
