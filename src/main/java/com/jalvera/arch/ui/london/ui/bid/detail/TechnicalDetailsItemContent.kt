/*
 * Lays out a section's items as a column of key-value rows, starting at the top and aligned to the
 * start edge, for use inside an animated-visibility scope. Each item's highlight flag picks both
 * its icon and its key padding. Only the row at the last index gets isLine set to true.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.KeyValueVerticalItem
import com.jalvera.london.manager.BidDetailModel

private class TechnicalDetailsItemContent(
    private val section: BidDetailModel.TabModel.Section
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null item list draws an empty column. A null item title is passed on as an empty
            // key.
            section.items?.forEachIndexed { index, itemSection1 ->
                val drawable = if (itemSection1.isHighlighted == true) {
                    R.drawable.T5
                } else {
                    R.drawable.i2
                }
                // A highlighted row uses 40 dp of key padding and a regular row uses 15 dp, which
                // sets highlighted rows further in.
                KeyValueVerticalItem(
                    key = itemSection1.title.orEmpty(),
                    drawable = drawable,
                    keyPadding = if (itemSection1.isHighlighted == true) 40.dp else 15.dp,
                    // Highlighted and regular rows share the same value padding
                    valuePadding = if (itemSection1.isHighlighted == true) 10.dp else 10.dp,
                    isLine = section.items?.lastIndex == index
                )
            }
        }
    }
}
