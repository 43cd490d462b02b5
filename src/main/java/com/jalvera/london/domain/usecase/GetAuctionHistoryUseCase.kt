/*
 * Fetches auction history for one auction type by forwarding the type from Params to the auction
 * history repository and returning the response flow it produces.
 */
package com.jalvera.london.domain.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.data.repo.auctionhistory.AuctionHistoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetAuctionHistoryUseCase(
	private val repository: AuctionHistoryRepository,
	private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetAuctionHistoryUseCase.Params, AuctionHistoryResponse>(dispatcher) {

	override fun execute(params: Params): Flow<AuctionHistoryResponse> =
		repository.getAuctionHistory(params.auctionType)

	/**
	 * Carries only the auction type; as a data class, two Params with the same type compare equal.
	 */
	data class Params(val auctionType: AuctionType) : BaseUseCase.Params()
}
