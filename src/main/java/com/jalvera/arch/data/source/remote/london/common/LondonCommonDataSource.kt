package com.jalvera.arch.data.source.remote.london.common

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.data.RequirementModel
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationInitResponse
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationVerifyRequest
import com.jalvera.arch.util.extension.suspendToFlow
import kotlinx.coroutines.flow.Flow

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface LondonCommonDataSource {

    fun getRequirements(auctionId: Long?): Flow<RequirementModel>

    fun initUserVerification(): Flow<UserVerificationInitResponse>

    fun completeUserVerification(userVerificationVerifyRequest: UserVerificationVerifyRequest?): Flow<Boolean>
}
