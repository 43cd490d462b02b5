/*
 * Draws one full-width white row that can hold up to two badges, chosen by the two constructor
 * flags. Padding(0.dp, 12.dp) gives no horizontal and 12dp vertical padding, so even with no badge
 * the row still takes 24dp of height. Badges are placed from the start and centred vertically.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.sessioncard.DefiniteSaleBadge
import com.ixterio.theme.SColor

private class BidItemContent(
    private val model: String?,
    private val state: Boolean,
    private val viewModel: AuctionListViewModel
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(SColor.Global.white)
                .padding(0.dp, 12.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The first badge appears for any non-null, non-empty model string. Both null and ""
            // hide it, and its info click does nothing.
            if (!model.isNullOrEmpty()) {
                DefiniteSaleBadge(
                    iconRes = R.drawable.e,
                    textRes = R.string.e1,
                    clickableIconRes = null,
                    onDefiniteSaleInfoClicked = { }
                )
            }
            // The second badge depends only on state, so both badges can show together. Only this
            // one forwards its click to viewModel.onDefiniteSaleInfoClicked.
            if (state) {
                DefiniteSaleBadge(
                    iconRes = R.drawable.D,
                    textRes = R.string.G,
                    clickableIconRes = R.drawable.i,
                    onDefiniteSaleInfoClicked = { viewModel.onDefiniteSaleInfoClicked() }
                )
            }
        }
    }
}
