package com.jalvera.domain.offer.usecase.autoreject

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferListMapper
import com.jalvera.domain.offer.model.OfferListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AutoRejectMoreUseCase(
    repostory: OfferRepository,
    dispatcher: CoroutineDispatcher
) :
    BaseUseCase<AutoRejectMoreUseCase.Params, OfferListModel>(
        dispatcher
    ) {

    val repository: OfferRepository = repostory
    val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * Pages through the auto-declined offer cards for one offer, mapping each emitted page with
     * OfferListMapper.
     */
    override fun execute(params: Params): Flow<OfferListModel> {
        return repository.getMoreAutoDeclinedOfferCards(params.offerId, params.pageSize)
            .map { it -> with(OfferListMapper) { it.map() } }
    }

    /**
     * The page size defaults to 20 when not given; offerId is passed to the repository unchanged.
     */
    data class Params(
        val offerId: String,
        val pageSize: Int = 20
    ) : BaseUseCase.Params()
}
