/*
 * Models buy-now detail screen states: loading, loaded detail, or navigating to the detail list.
 */
package com.jalvera.feature.london.ui.buynow.detail

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel

sealed class BuyNowDetailUiState : BaseUiState() {

    /**
     * Data is nullable, so Success can carry no model.
     */
    data class Success(val data: AuctionDetailDomainModel?) : BuyNowDetailUiState()

    data object Loading : BuyNowDetailUiState()

    data object NavigateToBuyNowDetailList : BuyNowDetailUiState()

}
