/*
 * Wraps ServiceFeeBanner as a lazy list item that is never highlighted and reports a tap to
 * onRegularAuction with the fixed source "REGULAR_AUCTION".
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.feature.london.ui.components.ServiceFeeBanner

class ServiceFeeBannerItem(
    private val onRegularAuction: (
            source: String
    ) -> Unit,
    private val model: AdditionalDisplayPropertiesDomainModel,
) {

    @Composable
    fun renderServiceFeeBanner(itemScope: LazyItemScope) {
        // The banner is drawn unconditionally and the model passes through unchanged, so callers
        // decide whether this item appears at all.
        ServiceFeeBanner(
            onServiceFeeClicked = {
                onRegularAuction.invoke("REGULAR_AUCTION")
            },
            highlighted = false,
            model = model,
        )
    }
}
