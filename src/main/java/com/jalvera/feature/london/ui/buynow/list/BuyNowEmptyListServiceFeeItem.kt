/*
 * Shows the highlighted service fee banner on the empty-list screen; a tap always sends the fixed
 * "BUY_NOW" value through the supplied callback. A null model gives the banner null display
 * properties.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.feature.london.ui.components.ServiceFeeBanner

internal class BuyNowEmptyListServiceFeeItem(
    private val onBuyNow: (String) -> Unit,
    private val model: AuctionListDomainModel?
) {
    @Composable
    fun LazyItemScope.renderServiceFeeBanner() {
        ServiceFeeBanner(
            onServiceFeeClicked = { dispatchBuyNow(onBuyNow) },
            highlighted = true,
            model = model?.additionalDisplayProperties
        )
    }

    private companion object {
        fun dispatchBuyNow(onBuyNow: (String) -> Unit) {
            onBuyNow("BUY_NOW")
        }
    }
}
