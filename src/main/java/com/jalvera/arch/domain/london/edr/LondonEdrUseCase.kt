package com.jalvera.arch.domain.london.edr

import com.jalvera.arch.ui.london.data.edr.buyer.LondonBuyerEdrModel
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.model.london.LondonSellAutoBidEdrModel
import kotlinx.coroutines.flow.Flow

interface LondonEdrUseCase {
    /**
     * Returns a star-projected Flow, so collectors get untyped values and must cast or ignore
     * them.
     */
    fun postSellAutoBidEdr(request: LondonSellAutoBidEdrModel): Flow<*>

    /**
     * Posts an auction search event; the flow sends it once collected.
     */
    fun sendSearchEdr(request: LondonSearchEdrModel): Flow<*>

    /** Posts a buyer (my auctions) event; the flow sends it once collected. */
    fun sendBuyerEdr(request: LondonBuyerEdrModel): Flow<*>
}
