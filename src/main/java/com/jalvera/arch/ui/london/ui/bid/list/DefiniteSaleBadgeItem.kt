/*
 * Renders the definite-sale badge as a lazy-list item inside a column with top arrangement and
 * start alignment. The badge, with its fixed icons and title, appears only when
 * isRegularAuctionsDefiniteSale is exactly true, and its tap handler is the definiteSaleInfo
 * callback passed in.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.DefiniteSaleBadge

internal class DefiniteSaleBadgeItem(
    private val isRegularAuctionsDefiniteSale: Boolean?,
    private val definiteSaleInfo: () -> Unit
) : @Composable (LazyItemScope) -> kotlin.Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null flag counts the same as false and leaves the column empty.
            if (isRegularAuctionsDefiniteSale == true) {
                DefiniteSaleBadge(
                    firstIcon = R.drawable.L1,
                    title = R.string.D1,
                    secondIcon = R.drawable.h2,
                    definiteSaleInfo = definiteSaleInfo,
                )
            }
        }
    }
}
