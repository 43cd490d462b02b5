/*
 * Loads another page of offer cards for a page size and an offer id. Each value the repository
 * flow emits is converted to an OfferListModel through OfferListMapper's map extension.
 */
package com.jalvera.domain.offer.usecase.offerlist

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferListMapper
import com.jalvera.domain.offer.model.OfferListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MoreOfferListUseCase(
    private val offerRepository: OfferRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<MoreOfferListUseCase.Params, OfferListModel>(dispatcher) {

    override fun execute(params: Params): Flow<OfferListModel> {
        // offerId is narrowed from Long with toInt(), which keeps only the low 32 bits: 2147483648
        // becomes -2147483648 before it reaches the repository.
        return offerRepository.getMoreOfferCards(params.pageSize, params.offerId.toInt()).map {
            with(OfferListMapper) { it.map() }
        }
    }

    /**
     * pageSize defaults to 20, so callers may pass only offerId.
     */
    data class Params(
        val pageSize: Int = 20,
        val offerId: Long
    ) : BaseUseCase.Params()
}
