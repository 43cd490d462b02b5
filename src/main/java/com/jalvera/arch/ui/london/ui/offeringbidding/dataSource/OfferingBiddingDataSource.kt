/*
 * Contract for fetching the city list as a Flow that may emit null.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.dataSource

import com.jalvera.model.base.response.CitiesResponse
import kotlinx.coroutines.flow.Flow

interface OfferingBiddingDataSource {
    fun getCities(): Flow<CitiesResponse?>
}
