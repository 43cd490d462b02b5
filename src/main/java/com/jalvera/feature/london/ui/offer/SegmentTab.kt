/*
 * Draws a 40dp row of equal-width tabs, one for each amount in the view model's bidOffers list,
 * each labelled as a plus increment. Tapping a tab sends its index to saveBidDetails. The
 * highlighted tab is instead the one whose index equals scrollPos().value, so the look and the tap
 * handling read different model members.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.extensions.formatNumber
import com.ixterio.theme.SColor

@Composable
private fun ColumnScope.RenderSegmentTab(model: AuctionOfferViewModel, i: Int, loop: Long) {
    // Recomputed on each composition. For example, with scrollPos() at 1 only the second tab (i =
    // 1) is highlighted.
    val segmentViewSelected = model.scrollPos().value == i
    // Selected tabs get 2dp rounded corners and unselected ones are square; the background, border
    // and text colour switch on the same flag.
    val shape = RoundedCornerShape(if (segmentViewSelected) 2.dp else 0.dp)

    // The selected-or-white background is set here and again on the Text; the 0.5dp border takes
    // the accent colour only when selected.
    Surface(
        modifier = Modifier
            .background(if (segmentViewSelected) Color(0xFFF0F2F7) else SColor.Global.white)
            .fillMaxSize()
            .withTestTag("offer_modal_offer_segmented_view_item"),
        shape = shape,
        border = BorderStroke(
            0.5.dp,
            if (segmentViewSelected) SColor.Primitive.accent else paletteColor17
        )
    ) {
        // The label shows loop as an increment, e.g. "+ " followed by formatNumber() of the amount.
        Text(
            text = "+ ${loop.formatNumber()}",
            modifier = Modifier
                .background(if (segmentViewSelected) Color(0xFFF0F2F7) else SColor.Global.white)
                .fillMaxSize()
                .wrapContentHeight()
                .withTestTag("offer_modal_offer_segmented_view_item_text"),
            color = if (segmentViewSelected) SColor.Primitive.accent else paletteColor15,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
    }
}

/** The fixed-amount choices of the offer: one tab per bid option; a tap picks that amount. */
@Composable
fun autoOfferSelectionViews(model: AuctionOfferViewModel = hiltViewModel()) {
    // Collected with lifecycle awareness, so the row recomposes when bidOffers emits; an empty
    // list leaves the 40dp row without tabs.
    val options by model.bidOffers.collectAsStateWithLifecycle()
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(40.dp)
            .withTestTag("offer_modal_offer_segmented_view")
    ) {
        // Weight 1f splits the width evenly, for example a third each for three options. A tap
        // passes i as both selectedIndex and selectedPosition.
        options.forEachIndexed { i, amount ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { model.saveBidDetails(selectedIndex = i, selectedPosition = i) }
            ) {
                RenderSegmentTab(model, i, amount)
            }
        }
    }
}
