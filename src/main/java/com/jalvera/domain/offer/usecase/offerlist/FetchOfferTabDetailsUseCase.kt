/*
 * Turns the repository's tab-details flow into domain data. Each value the repository emits is run
 * through OfferTabDetailsMapper's map extension, so one OfferTabDetailsModel is emitted per
 * repository emission.
 */
package com.jalvera.domain.offer.usecase.offerlist

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.OfferTabDetailsMapper
import com.jalvera.domain.offer.model.OfferTabDetailsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FetchOfferTabDetailsUseCase(
    private val offerRepository: OfferRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, OfferTabDetailsModel>(dispatcher) {

    /**
     * params is never read, so any BaseUseCase.Params instance gives the same flow.
     */
    override fun execute(params: BaseUseCase.Params): Flow<OfferTabDetailsModel> {
        return offerRepository.getTabDetails().map {
            with(OfferTabDetailsMapper) { it.map() }
        }
    }
}
