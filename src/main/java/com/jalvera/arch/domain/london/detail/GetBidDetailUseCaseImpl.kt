/*
 * Implements the bid-detail contract by passing the remote source's request to the inherited
 * launchFlowRequest and casting each value the returned flow emits.
 */
package com.jalvera.arch.domain.london.detail

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.BidDetailRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBidDetailUseCaseImpl(private val remoteDataSource: BidDetailRemoteDataSource) : BaseCoroutineUseCase(),
    GetBidDetailUseCase {

    override fun getBidDetail(bidId: Long?): Flow<Result<BidDetailModel>> {
        // The nullable bidId reaches the data source unchanged, null included. The map casts every
        // emitted value to Result<BidDetailModel>, and erasure leaves the type argument unchecked
        // at runtime.
        return launchFlowRequest(
            remoteDataSource.getBidDetail(bidId)
        ).map { it as Result<BidDetailModel> }
    }
}
