/*
 * Builds a flow of OfferListModel values from the repository's seller best-offer cards, sized by
 * Params.pageSize. The dispatcher is passed straight to BaseUseCase, and unlike
 * FetchMoreSellerBestOffersUseCase, Params carries no offer id.
 */
package com.jalvera.domain.offer.usecase.sellerbestoffers

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferListMapper
import com.jalvera.domain.offer.model.OfferListModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FetchSellerBestOffersUseCase
@Inject constructor(
    private val offerRepository: OfferRepository,
      private val dispatcher: CoroutineDispatcher
): BaseUseCase<FetchSellerBestOffersUseCase.Params, OfferListModel>(dispatcher) {
    // Only the page size is configurable; it defaults to 20 when Params() is built with no
    // arguments.
    data class Params(val pageSize: Int = 20): BaseUseCase.Params()

    // Fetches the first page of offer cards through getSellersBestOfferCards; each emitted result
    // is mapped to an OfferListModel.
    override fun execute(params: Params): Flow<OfferListModel> {
        return offerRepository
            .getSellersBestOfferCards(params.pageSize)
            .map { with(OfferListMapper) { it.map() } }
    }
}
