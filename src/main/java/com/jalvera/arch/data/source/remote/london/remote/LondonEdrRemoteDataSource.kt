/*
 * Exposes three NewService posts, for a sell-with-OtoBid event, a search and a buyer event, each
 * wrapped in flowOfCall. The return type is whatever flowOfCall yields. LondonBuyerEdrModel here
 * comes from the ui package, not the model package used by the legacy source.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.LondonEdrDataSource
import com.jalvera.arch.ui.london.data.edr.buyer.LondonBuyerEdrModel
import com.jalvera.arch.util.extension.flowOfCall
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.model.london.LondonSellAutoBidEdrModel

class LondonEdrRemoteDataSource(private val apiService: NewService) :
    LondonEdrDataSource {

    fun postSellWithOtobidEdr(londonSellAutoBidEdrModel: LondonSellAutoBidEdrModel) =
        flowOfCall {
            apiService.sellOtoBid(londonSellAutoBidEdrModel)
        }

    fun postSearchEdr(londonSearchEdrModel: LondonSearchEdrModel) =
        flowOfCall {
            apiService.postLondonAuctionSearchTrigger(londonSearchEdrModel)
        }

    fun postBuyerEdr(londonBuyerEdrModel: LondonBuyerEdrModel) =
        flowOfCall {
            apiService.postLondonBuyerTrigger(londonBuyerEdrModel)
        }

}
