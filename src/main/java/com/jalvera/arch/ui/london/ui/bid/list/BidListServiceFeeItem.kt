/*
 * Wraps ServiceFeeBanner as a lazy list item that appears only while the bid list holds at least
 * one item, passing the click callback and the display properties flow through unchanged.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.arch.ui.london.ui.common.ServiceFeeBanner
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Renders the service fee item in the bid list, shown only when the list has items.
 */
@Composable
internal fun LazyItemScope.BidListServiceFeeItem(
    onServiceFeeClicked: () -> Unit,
    additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel>,
    bidItems: State<List<AuctionModel>?>
) {
    // A null or empty list emits nothing, leaving a zero-size item. The State value is read here,
    // so the banner appears once items arrive.
    if (!bidItems.value.isNullOrEmpty()) {
        ServiceFeeBanner(
            onServiceFeeClicked,
            false,
            additionalDisplayPropertiesFlow
        )
    }
}
