/*
 * Completes user verification by handing the verify request from Params to the auction detail
 * repository and returning the Boolean flow it yields.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.ui.data.UserVerificationVerifyRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CompleteUserVerificationUseCase(private val repository: AuctionDetailRepository,
									  private val dispatcher: CoroutineDispatcher
): BaseUseCase<CompleteUserVerificationUseCase.Params, Boolean>(dispatcher){
	override fun execute(params: Params): Flow<Boolean> =
		repository.completeUserVerification(params.userVerificationVerifyRequest)


	/**
	 * The request may be null, and no check is made here before it is forwarded.
	 */
	data class Params(val userVerificationVerifyRequest: UserVerificationVerifyRequest?): BaseUseCase.Params()
}
