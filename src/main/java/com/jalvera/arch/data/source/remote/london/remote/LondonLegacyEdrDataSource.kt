/*
 * Callback-based contract for posting London buyer and search EDR models, with each result
 * delivered to the BaseCallback passed alongside.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.london.LondonBuyerEdrModel
import com.jalvera.model.london.LondonSearchEdrModel

interface LondonLegacyEdrDataSource {
    fun sendBuyerEdrRequest(request: LondonBuyerEdrModel, callBack: BaseCallback<*>)

    fun sendSearchEdrRequest(request: LondonSearchEdrModel, callBack: BaseCallback<*>)
}
