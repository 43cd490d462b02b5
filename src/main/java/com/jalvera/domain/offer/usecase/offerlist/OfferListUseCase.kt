/*
 * Loads offer cards for a page size and a view type string from the repository. Each emitted value
 * is mapped to an OfferListModel with the same OfferListMapper used for further pages.
 */
package com.jalvera.domain.offer.usecase.offerlist

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferListMapper
import com.jalvera.domain.offer.model.OfferListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OfferListUseCase(
    private val offerRepository: OfferRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<OfferListUseCase.Params, OfferListModel>(dispatcher) {

    override fun execute(params: Params): Flow<OfferListModel> {
        // The repository receives viewType exactly as given, with no check or conversion.
        return offerRepository.getOfferCards(params.pageSize, params.viewType).map {
            with(OfferListMapper) { it.map() }
        }
    }

    /**
     * pageSize defaults to 20, and viewType has no default, so every caller must supply it.
     */
    data class Params(
        val pageSize: Int = 20,
        val viewType: String
    ) : BaseUseCase.Params()
}
