/*
 * Wraps SellerListContent as a composable function object that receives the scaffold's padding
 * values. It passes the coroutine scope and the click and landing-page callbacks through
 * unchanged, so the object can serve as screen content.
 */
package com.jalvera.london.ui.seller.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.coroutines.CoroutineScope

internal class SellerListScreenContent(
    private val coroutineScope: CoroutineScope,
    private val onAuctionItemClick: (LondonTransactionData) -> Unit,
    private val onOpenOtoAuctionLandingPage: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        SellerListContent(
            paddingValue = paddingValues,
            coroutineScope = coroutineScope,
            onItemClick = onAuctionItemClick,
            onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage,
        )
    }
}
