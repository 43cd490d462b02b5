/*
 * Wraps the auction requirement and user verification calls of NewService in Flows through
 * suspendToFlow. The injected service is the only state.
 */
package com.jalvera.arch.data.source.remote.london.common

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.data.RequirementModel
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationInitResponse
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationVerifyRequest
import com.jalvera.arch.util.extension.suspendToFlow

import kotlinx.coroutines.flow.Flow

class LondonCommonRemoteDataSource(private val apiService: NewService) : LondonCommonDataSource {
    /**
     * A null auctionId is passed to the service as it is.
     */
    fun getRequirements(auctionId: Long?): Flow<RequirementModel> =
        suspendToFlow { apiService.getRequirements(auctionId) }

    fun initUserVerification(): Flow<UserVerificationInitResponse> =
        suspendToFlow { apiService.initUserVerification() }

    /**
     * The nullable request goes to the service unchanged, and the Flow carries the service's
     * Boolean result.
     */
    fun completeUserVerification(userVerificationVerifyRequest: UserVerificationVerifyRequest?): Flow<Boolean> =
        suspendToFlow { apiService.completeUserVerification(userVerificationVerifyRequest) }

}
