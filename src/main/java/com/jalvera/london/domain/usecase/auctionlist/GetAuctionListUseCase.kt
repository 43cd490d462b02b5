/*
 * Loads a page of auctions from the buy-now repository, passing list type, offset, search, sort,
 * session id and filters from Params straight through and returning the repository's response
 * flow.
 */
package com.jalvera.london.domain.usecase.auctionlist

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.data.repo.buynow.BuyNowRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class GetAuctionListUseCase(private val repository: BuyNowRepository,
							private val dispatcher: CoroutineDispatcher
): BaseUseCase<GetAuctionListUseCase.Params, AuctionListResponse>(dispatcher){
	/**
	 * The arguments are positional, so their order must match the repository's parameter order.
	 */
	override fun execute(params: Params): Flow<AuctionListResponse> =
		repository.getAuctionList(params.type, params.offset, params.searchQuery, params.sortQuery, params.sessionId, params.filters)


	/**
	 * Only searchQuery and sortQuery default to null; sessionId and filters have no default and
	 * must be supplied, even when null.
	 */
	data class Params(val type: AuctionListRequestType, val offset: Int, val searchQuery: String? = null, val sortQuery: String? = null, val sessionId: Long?, val filters: HashMap<String, String>?): BaseUseCase.Params()
}
