package com.jalvera.arch.domain.london.edr

import com.jalvera.model.london.LondonSellAutoBidEdrModel
import kotlinx.coroutines.flow.Flow

interface LondonEdrUseCase {
    /**
     * Returns a star-projected Flow, so collectors get untyped values and must cast or ignore
     * them.
     */
    fun postSellAutoBidEdr(request: LondonSellAutoBidEdrModel): Flow<*>
}
