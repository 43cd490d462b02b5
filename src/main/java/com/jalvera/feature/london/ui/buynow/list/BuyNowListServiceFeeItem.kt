/*
 * Shows the non-highlighted service fee banner inside a populated list and sends the fixed
 * "BUY_NOW" value to the callback on tap. The model here is non-null, unlike the empty-list
 * banner, so its display properties are read directly.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.feature.london.ui.components.ServiceFeeBanner

internal class BuyNowListServiceFeeItem(
    private val onBuyNow: (String) -> Unit,
    private val model: AuctionListDomainModel
) {
    @Composable
    fun LazyItemScope.renderServiceFeeBanner() {
        ServiceFeeBanner(
            onServiceFeeClicked = { dispatchBuyNow(onBuyNow) },
            highlighted = false,
            model = model.additionalDisplayProperties
        )
    }

    private companion object {
        fun dispatchBuyNow(onBuyNow: (String) -> Unit) {
            onBuyNow("BUY_NOW")
        }
    }
}
