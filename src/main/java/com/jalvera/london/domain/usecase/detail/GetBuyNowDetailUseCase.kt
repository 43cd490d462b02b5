/*
 * Loads buy-now auction detail by passing the auction id to the detail repository and returning
 * the detail response flow unchanged.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetBuyNowDetailUseCase(private val repository: AuctionDetailRepository,
							 private val dispatcher: CoroutineDispatcher
): BaseUseCase<GetBuyNowDetailUseCase.Params, BuyNowDetailResponse>(dispatcher){
	override fun execute(params: Params): Flow<BuyNowDetailResponse> =
		repository.getBuyNowDetail(params.auctionId)


	data class Params(val auctionId: Long?): BaseUseCase.Params()
}
