/*
 * Fetches the auction finalization message from BidDetailRemoteDataSource, passes the flow through
 * wrapFlow and retypes each emission as a Result of LondonFinalizationMessage.
 */
package com.jalvera.arch.domain.london.common.finalizationmessage

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.BidDetailRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.london.manager.LondonFinalizationMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 *  This use case is responsible for bid finalization remote data-source operation.
 *
 */
class FinalizationMessageUseCaseImpl(private val bidDetailRemoteDataSource: BidDetailRemoteDataSource) : BaseCoroutineUseCase(), FinalizationMessageUseCase{

    override fun getAuctionFinalizationMessage(auctionId: Long?): Flow<*>? {
        return wrapFlow(bidDetailRemoteDataSource.getAuctionFinalizationMessage(auctionId))
               .map {
                        // Generic types are erased at runtime, so this cast only checks that each
                        // emission is a Result; a wrong payload type fails later, where the value
                        // is read.
                        @Suppress("UNCHECKED_CAST")
                        it as Result<LondonFinalizationMessage>
           }
    }

}
