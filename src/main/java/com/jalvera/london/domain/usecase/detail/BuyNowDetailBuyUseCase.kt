/*
 * Buys a buy-now auction by passing its id to the detail repository and returning that call's
 * flow.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BuyNowDetailBuyUseCase(private val repository: AuctionDetailRepository,
							 private val dispatcher: CoroutineDispatcher
): BaseUseCase<BuyNowDetailBuyUseCase.Params, Boolean?>(dispatcher){
	override fun execute(params: Params): Flow<Boolean?> =
		repository.buyNowDetailBuy(params.auctionId)


	data class Params(val auctionId: Long?): BaseUseCase.Params()
}
