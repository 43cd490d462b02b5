/*
 * Implements the legacy contract by enqueuing ApiServices calls wrapped in ApiCallback, so results
 * reach the caller's BaseCallback asynchronously.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.london.LondonBuyerEdrModel
import com.jalvera.model.london.LondonSearchEdrModel

class LondonLegacyEdrDataSourceImpl(private val apiServices: ApiServices) : LondonLegacyEdrDataSource {
    /**
     * Takes the model-package LondonBuyerEdrModel, a different type from the ui-package one used
     * by LondonEdrRemoteDataSource.
     */
    override fun sendBuyerEdrRequest(request: LondonBuyerEdrModel, callBack: BaseCallback<*>) {
        apiServices.postLondonBuyerTrigger(request).enqueue(ApiCallback(callBack))
    }

    override fun sendSearchEdrRequest(request: LondonSearchEdrModel, callBack: BaseCallback<*>) {
        apiServices.postLondonAuctionSearchTrigger(request).enqueue(ApiCallback(callBack))
    }
}
