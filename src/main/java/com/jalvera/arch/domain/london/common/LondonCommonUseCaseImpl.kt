/*
 * Maps the common London use cases onto LondonCommonRemoteDataSource calls: verifyUser goes to
 * completeUserVerification, getCommonSettings to initUserVerification and getAuctionInfo to
 * getRequirements. Only getAuctionInfo passes its flow through wrapFlow; the other two return the
 * data source's flow as is.
 */
package com.jalvera.arch.domain.london.common

import com.jalvera.arch.data.source.remote.london.common.LondonCommonRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationVerifyRequest

import kotlinx.coroutines.flow.Flow

class LondonCommonUseCaseImpl(private val remoteDataSource: LondonCommonRemoteDataSource) :
    BaseCoroutineUseCase(), LondonCommonUseCase {

    override fun verifyUser(request: UserVerificationVerifyRequest?): Flow<*>? {
        return remoteDataSource.completeUserVerification(request)
    }

    override fun getCommonSettings(): Flow<*>? {
        return remoteDataSource.initUserVerification()
    }

    override fun getAuctionInfo(auctionId: Long?): Flow<*>? {
        return wrapFlow(remoteDataSource.getRequirements(auctionId))
    }

}
