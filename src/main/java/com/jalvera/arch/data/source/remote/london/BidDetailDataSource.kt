package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.LondonFinalizationMessage
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface BidDetailDataSource {

    fun getImage(url: String?): Flow<Response<ResponseBody>>

    fun getAuctionBidList(bidId: Long?): Flow<AuctionBidListModel>

    fun getBidDetail(bidId: Long?): Flow<BidDetailModel>

    fun getAuctionFinalizationMessage(auctionId: Long?): Flow<LondonFinalizationMessage>
}
