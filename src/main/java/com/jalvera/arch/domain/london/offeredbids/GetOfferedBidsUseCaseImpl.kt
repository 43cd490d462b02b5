/*
 * Fetches offered bids for a status from the offered bids remote data source and routes the flow
 * through the inherited wrapFlow helper.
 */
package com.jalvera.arch.domain.london.offeredbids

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.OfferedBidsRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOfferedBidsUseCaseImpl(
    private val offeredBidsRemoteDataSource: OfferedBidsRemoteDataSource
): BaseCoroutineUseCase(), GetOfferedBidsUseCase {
    override fun getOfferedBids(status: String): Flow<Result<OfferedBidsModel>> {
        // The status string is forwarded without checks, and the identity map leaves each element
        // that wrapFlow emits unchanged.
        return wrapFlow(offeredBidsRemoteDataSource.getOfferedBids(status = status)).map { it }
    }
}
