/*
 * Builds a flow of buyer detail for a view-model-scoped caller. The optional request model in
 * Params is turned into its remote form by BuyerDetailRequestDomainMapper and handed to
 * LondonRepository.fetchBuyerDetail. Each response the repository emits is turned back into a
 * BuyerDetailDomainModel by BuyerDetailDomainMapper. The dispatcher is only passed on to
 * BaseUseCase.
 */
package com.jalvera.domain.london.usecase.buyer

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.request.buyer.BuyerDetailRequestDomainMapper
import com.jalvera.domain.london.mapper.response.buyer.detail.BuyerDetailDomainMapper
import com.jalvera.domain.london.model.request.buyer.BuyerDetailRequestDomainModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerDetailDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class BuyerSelectStepUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<BuyerSelectStepUseCase.Params, BuyerDetailDomainModel>(dispatcher) {

    override fun createFlow(params: Params): Flow<BuyerDetailDomainModel> {
        // A null buyerDetailBody skips the request mapper entirely, and null is passed straight to
        // fetchBuyerDetail instead of a mapped body.
        return repository.fetchBuyerDetail(params.buyerDetailBody?.let {
            with(BuyerDetailRequestDomainMapper) { it.toRemote() }
        }).map {
            // This runs once per emission, so each repository value yields its own domain model.
            with(BuyerDetailDomainMapper) { it.toDomain() }
        }
    }

    data class Params(
        val buyerDetailBody: BuyerDetailRequestDomainModel?,
    ) : BaseUseCase.Params()
}
