/*
 * Shows the top bar only in the Success state, titled with the auction's plate number; other
 * states draw no bar.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse

@Composable
internal fun SellerDetailTopBarContent(
    appBridge: AppBridgeProvider,
    sellerDetail: SellerDetailResponse?,
    onBack: () -> Unit,
    uiState: State<SellerDetailUiState>,
) {
    when (uiState.value) {
        is Success -> {
            // A null anywhere in this chain gives a null plate number, which is passed on as is.
            val plateNumber = sellerDetail?.auctionInfo?.plateNumber
            TopBarItemEntry(appBridge, plateNumber) { onBack() }
        }
        else -> Unit
    }
}
