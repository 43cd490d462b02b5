/*
 * Exposes the offering-bidding data source's cities flow in two forms: getOfferingBiddingFlow
 * passes it through flowOnDispatcher, and getCities through wrapFlow, both inherited from
 * BaseCoroutineUseCase.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.useCase

import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.ui.offeringbidding.dataSource.OfferingBiddingDataSource
import com.jalvera.arch.data.Result
import com.jalvera.model.base.response.CitiesResponse
import kotlinx.coroutines.flow.Flow

class OfferingBiddingUseCaseImpl(val offeringBiddingDataSource: OfferingBiddingDataSource) : BaseCoroutineUseCase(), OfferingBiddingUseCase {
    override fun getOfferingBiddingFlow(): Flow<*> {
        // Typed as Flow<*>, so callers must cast whatever it emits.
        return flowOnDispatcher(offeringBiddingDataSource.getCities())
    }

    override fun getCities(): Flow<Result<CitiesResponse>> = wrapFlow(offeringBiddingDataSource.getCities())
}
