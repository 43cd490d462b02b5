/*
 * Fetches the auto-decline details for one offer id and maps each non-null answer with
 * AutoDeclineInfoMapper.
 */
package com.jalvera.domain.offer.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.AutoDeclineInfoMapper
import com.jalvera.domain.offer.model.AutoDeclineInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Loads why the offer [Params.offerId] was declined automatically and what the user can do.
 */
class AutoDeclineOfferUseCase(
    private val repository: OfferRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<AutoDeclineOfferUseCase.Params, AutoDeclineInfo>(dispatcher) {

    /**
     * mapNotNull skips a null answer, so collectors may see no value at all for that call.
     */
    override fun execute(params: Params): Flow<AutoDeclineInfo> =
        repository.getAutoDeclinedDetails(params.offerId)
            .mapNotNull { response -> response?.let { with(AutoDeclineInfoMapper) { it.map() } } }

    /**
     * The offer id is kept as a String and passed through as given.
     */
    data class Params(val offerId: String) : BaseUseCase.Params()
}
