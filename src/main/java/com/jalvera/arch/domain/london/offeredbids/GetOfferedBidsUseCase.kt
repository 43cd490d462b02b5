/*
 * Declares how to fetch offered bids filtered by a status string, delivered as Result-wrapped
 * model values.
 */
package com.jalvera.arch.domain.london.offeredbids

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel
import kotlinx.coroutines.flow.Flow

interface GetOfferedBidsUseCase {
    fun getOfferedBids( status: String): Flow<Result<OfferedBidsModel>>
}
