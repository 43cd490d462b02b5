/*
 * Holds a composable lambda that renders the offer button's label as white, 14sp, medium-weight
 * text from a string resource. Because it is a property of an object, the same lambda instance is
 * used every time it is read.
 */
package com.jalvera.feature.london.ui.sealed.detail.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.london.R

/**
 * The lambda takes a RowScope receiver, so it fits a Row-based content slot such as a Material 3
 * button.
 */
internal object ComposableSingletonsSealedAuctionDetailSBottomSheetContentOfferKt {

    // Label shown inside the offer button
    val offerButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sealed_auction_offer_button),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
