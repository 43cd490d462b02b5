/*
 * Requests further seller best-offer cards from the repository, starting from a given offer, and
 * returns them as a flow of OfferListModel values, converting each emission with OfferListMapper.
 * The dispatcher is only handed to BaseUseCase; execute builds the flow from Params.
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

class FetchMoreSellerBestOffersUseCase @Inject constructor(
    private val offerRepository: OfferRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FetchMoreSellerBestOffersUseCase.Params, OfferListModel>(dispatcher) {
    /**
     * pageSize defaults to 20 when omitted, but offerId has no default, so every caller must
     * supply it.
     */
    data class Params(val pageSize: Int = 20, val offerId: Long): BaseUseCase.Params()

    override fun execute(params: Params): Flow<OfferListModel> {
        /**
         * offerId is narrowed with toInt() because the repository call takes an Int.
         */
        return offerRepository
            .getMoreSellersBestOfferCards(
                params.pageSize,
                params.offerId.toInt()
            )
            .map { with(OfferListMapper) { it.map() } }
    }
}
