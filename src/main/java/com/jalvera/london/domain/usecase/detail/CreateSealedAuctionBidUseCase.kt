/*
 * Places a sealed-auction bid by sending the bid request to the detail repository's
 * sealedAuctionCreateBid and returning the resulting flow, whose elements are typed as
 * sealed-auction socket responses.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreateSealedAuctionBidUseCase(private val repository: AuctionDetailRepository,
									private val dispatcher: CoroutineDispatcher
): BaseUseCase<CreateSealedAuctionBidUseCase.Params, SealedAuctionSocketResponse>(dispatcher){
	override fun execute(params: Params): Flow<SealedAuctionSocketResponse> =
		repository.sealedAuctionCreateBid(params.request)


	/**
	 * The whole bid request is one nullable field, passed through as is.
	 */
	data class Params(val request: SealedAuctionBidRequest?): BaseUseCase.Params()
}
