package com.jalvera.arch.ui.london.ui.offeringbidding.useCase

import com.jalvera.arch.data.Result
import com.jalvera.model.base.response.CitiesResponse
import kotlinx.coroutines.flow.Flow

interface OfferingBiddingUseCase {
    /**
     * Element type is unchecked; callers cast what the data source emits.
     */
    fun getOfferingBiddingFlow(): Flow<*>

    /**
     * The cities an offering auction can be held in, as a result flow.
     */
    fun getCities(): Flow<Result<CitiesResponse>>
}
