/*
 * Turns repository offer-detail flows into domain models: execute picks one of two repository
 * calls by the isPage flag and maps each emitted item through OfferDetailMapper.
 */
package com.jalvera.domain.offer.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferDetailMapper
import com.jalvera.domain.offer.model.OfferDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OfferDetailUseCase(
    private val repostory: OfferRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<OfferDetailUseCase.Params, OfferDetailModel>(dispatcher) {

    override fun execute(params: Params): Flow<OfferDetailModel> {
        // Both branches map each emission the same way; only the repository call differs.
        return when (params.isPage) {
            true -> repostory.getOfferDetails(params.offerId)
                    .map { with(OfferDetailMapper) { it.map() } }
            else -> repostory.getMoreOfferDetails(params.offerId)
                .map { with(OfferDetailMapper) { it.map() } }
        }
    }

    /**
     * isPage defaults to false, so Params(offerId = "7") reaches getMoreOfferDetails.
     */
    data class Params(val offerId: String, val isPage: Boolean = false) : BaseUseCase.Params()
}
