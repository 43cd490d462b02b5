package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.api.NewService
import com.jalvera.arch.util.extension.flowOfCall
import com.jalvera.model.london.LondonSellAutoBidEdrModel

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface LondonEdrDataSource {

    fun postSellWithOtobidEdr(londonSellAutoBidEdrModel: LondonSellAutoBidEdrModel)
}
