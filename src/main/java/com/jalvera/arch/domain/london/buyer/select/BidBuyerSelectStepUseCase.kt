/*
 * Declares a buyer selection step that takes a BuyerDetailBody and returns a flow.
 */
package com.jalvera.arch.domain.london.buyer.select

import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody

import kotlinx.coroutines.flow.Flow

interface BidBuyerSelectStepUseCase {
    fun selectBuyerStep(buyerDetailBody: BuyerDetailBody): Flow<*>?
}
