/*
 * Shows the service fee banner only when items is non-null and non-empty. Clicking it calls
 * onSelect with the fixed string REGULAR_AUCTION. The banner is never highlighted and always shows
 * the given model.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.feature.london.ui.components.ServiceFeeBanner

class BidListServiceFeeBannerItem(
    private val items: List<*>?,
    private val onSelect: (String) -> Unit,
    private val model: AdditionalDisplayPropertiesDomainModel,
) {

    @Composable
    fun showServiceFeeBanner(scope: LazyItemScope) {
        // A null list and an empty list both render nothing here.
        items?.let {
            if (it.isNotEmpty()) {
                ServiceFeeBanner(
                    onServiceFeeClicked = { notifyRegularAuctionSelected(onSelect) },
                    highlighted = false,
                    model = model,
                )
            }
        }
    }

    private fun notifyRegularAuctionSelected(onSelect: (String) -> Unit) {
        onSelect("REGULAR_AUCTION")
    }
}
