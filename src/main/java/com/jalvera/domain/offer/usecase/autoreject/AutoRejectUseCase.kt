package com.jalvera.domain.offer.usecase.autoreject

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferListMapper
import com.jalvera.domain.offer.model.OfferListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AutoRejectUseCase(repostory: OfferRepository, dispatcher: CoroutineDispatcher) :
    BaseUseCase<AutoRejectUseCase.Params, OfferListModel>(
        dispatcher
    ) {

    val repository: OfferRepository = repostory
    val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * Loads the seller's best offer cards with no offer id, and maps each emitted page through
     * OfferListMapper.
     */
    override fun execute(params: Params): Flow<OfferListModel> {
        return repository.getAutoDeclinedOfferCards(params.pageSize)
            .map { it -> with(OfferListMapper) { it.map() } }
    }

    /**
     * The page size defaults to 20, the same as in AutoRejectMoreUseCase.
     */
    data class Params(val pageSize: Int = 20) : BaseUseCase.Params()
}
