/*
 * Exposes bid detail lookups as Flows by handing each interface method's single NewService call to
 * apiFlow inside a lambda. The only state is the injected apiService, so calls need no set order.
 * Ids and the url pass through unchanged, nulls included, with no checks here.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.BidDetailDataSource
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import com.jalvera.arch.util.extension.apiFlow
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.LondonFinalizationMessage
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

class BidDetailRemoteDataSource(private val apiService: NewService) : BidDetailDataSource {
    /**
     * getImage yields the raw Response<ResponseBody> rather than a parsed model, so the caller
     * must read the status and the body itself.
     */
    override fun getImage(url: String?): Flow<Response<ResponseBody>> =
            apiFlow { apiService.getImage(url) }

    override fun getAuctionBidList(bidId: Long?): Flow<AuctionBidListModel> =
            apiFlow { apiService.getAuctionBidList(bidId) }

    override fun getBidDetail(bidId: Long?): Flow<BidDetailModel> =
            apiFlow { apiService.getBidDetail(bidId) }

    override fun getAuctionFinalizationMessage(
        auctionId: Long?
    ): Flow<LondonFinalizationMessage> =
        apiFlow { apiService.getFinalizationMessage(auctionId) }
}
