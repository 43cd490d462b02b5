/*
 * Draws a section's title as centred 14 sp text, 14 dp in from the start, inside a BoxScope. A
 * null title shows as empty text. Every instance uses the same fixed test tag, so tests cannot
 * tell the titles of different sections apart by tag.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.manager.BidDetailModel

private class TechnicalDetailsItemTitle(
    private val section: BidDetailModel.TabModel.Section
) {
    @Composable
    fun BoxScope.invoke() {
        // The text colour comes from a colour resource, so it is resolved at composition time
        // against the current configuration.
        Text(
            text = section.title.orEmpty(),
            color = colorResource(R.color.N0),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 14.dp)
                .withTestTag("bid_detail_technical_details_tab_group_title")
        )
    }
}
