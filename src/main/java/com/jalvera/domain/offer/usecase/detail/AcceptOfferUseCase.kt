/*
 * Sends the accept action through the repository and turns each non-null answer into an
 * OfferDetailModel with OfferDetailMapper.
 */
package com.jalvera.domain.offer.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferDetailMapper
import com.jalvera.domain.offer.model.OfferDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Accepts the offer given by [Params.model]; emits the offer thread as it stands afterwards.
 */
class AcceptOfferUseCase(
    private val repository: OfferRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<AcceptOfferUseCase.Params, OfferDetailModel>(dispatcher) {

    /**
     * mapNotNull drops null answers, so a null response produces no emission at all rather than an
     * empty model.
     */
    override fun execute(params: Params): Flow<OfferDetailModel> =
        repository.acceptOffer(params.model)
            .mapNotNull { response -> response?.let { with(OfferDetailMapper) { it.map() } } }

    /**
     * The data-layer action request, handed to the repository unchanged.
     */
    data class Params(val model: OfferActionServiceModel) : BaseUseCase.Params()
}
