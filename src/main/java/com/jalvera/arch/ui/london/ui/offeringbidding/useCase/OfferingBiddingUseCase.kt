package com.jalvera.arch.ui.london.ui.offeringbidding.useCase

import kotlinx.coroutines.flow.Flow

interface OfferingBiddingUseCase {
    /**
     * Element type is unchecked; callers cast what the data source emits.
     */
    fun getOfferingBiddingFlow(): Flow<*>
}
