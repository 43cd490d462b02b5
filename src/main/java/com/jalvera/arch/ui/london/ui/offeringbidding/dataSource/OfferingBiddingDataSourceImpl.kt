/*
 * Fetches cities by wrapping the suspending NewService.getCities call with flowFromSuspend and
 * returning the result as a Flow.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.dataSource

import com.jalvera.arch.api.NewService
import com.jalvera.arch.util.extension.flowFromSuspend

class OfferingBiddingDataSourceImpl(private val apiService: NewService) : OfferingBiddingDataSource {
    override fun getCities() = flowFromSuspend {
        apiService.getCities()
    }
}
