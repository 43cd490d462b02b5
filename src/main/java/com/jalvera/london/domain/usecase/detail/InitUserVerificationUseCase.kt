/*
 * Starts user verification through the detail repository; it takes no input of its own, so it uses
 * the base Params type and ignores the value given to createFlow.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.ui.data.UserVerificationInitResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InitUserVerificationUseCase(
    private val repository: AuctionDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, UserVerificationInitResponse>(dispatcher) {

    override fun createFlow(params: BaseUseCase.Params): Flow<UserVerificationInitResponse> {
        return repository.initUserVerification()
    }
}
