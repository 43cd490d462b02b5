/*
 * Shows the provision payment card, with one label and formatted-price row, only while the
 * payment-waiting flag is exactly true.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.extension.formatPriceWithCurrency
import com.jalvera.london.ui.common.PairUIModel
import com.jalvera.london.ui.seller.detail.screenitems.ProvisionItem

internal class SellerDetailProvisionItem(
    private val isProvisionPaymentWaiting: Boolean?,
    private val sellerDetail: SellerDetailResponse,
    private val onProvisionClicked: () -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Only an explicit true shows the card; null or false draws nothing.
        if (this.isProvisionPaymentWaiting == true) {
            ProvisionItem(
                attributes = listOf(PairUIModel(stringResource(R.string.provision_price_label), sellerDetail.auctionInfo?.provisionPrice.formatPriceWithCurrency())),
                onAction = onProvisionClicked
            )
        }
    }
}
