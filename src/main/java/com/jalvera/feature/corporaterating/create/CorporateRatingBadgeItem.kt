/*
 * Renders the seller badge row as a lazy-list item from the success data. The store name becomes
 * the corporate name, the badge is passed as the start date and the premium flag is passed as
 * isPro.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.toNonNullString
import com.jalvera.feature.corporaterating.components.BadgeItem

class CorporateRatingBadgeItem(
    private val uiState: CorporateRatingGetUIState
) {
    /**
     * A non-Success uiState makes the cast throw. A null data or seller gives null for all three
     * values, and only the store name passes through toNonNullString.
     */
    @Composable
    fun LazyItemScope.renderBadgeItem() {
        (uiState as CorporateRatingGetUIState.Success).data.let { data ->

            val badge = data?.seller?.badge
            val storeName = data?.seller?.storeName
            val isPremium = data?.seller?.isPremium

            BadgeItem(
                modifier = Modifier.padding(
                    top = 2.dp
                ), corporateName = storeName.toNonNullString(),
                startDate = badge,
                isPro = isPremium
            )
        }
    }
}
