/*
 * Fetches offered bids for a status string by passing one NewService call to suspendToFlow and
 * returning its Flow.
 */
package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel
import com.jalvera.arch.util.extension.suspendToFlow

import kotlinx.coroutines.flow.Flow

class OfferedBidsRemoteDataSource constructor(private val apiService: NewService) : OfferedBidsDataSource {
    fun getOfferedBids(status: String): Flow<OfferedBidsModel> =
        suspendToFlow { apiService.getOfferedBids(status) }
}
