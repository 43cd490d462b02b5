/*
 * Renders the footer offer button's label by resolving a string resource through the passed
 * Context, drawn as white, centred, medium-weight 14sp text with 12dp vertical padding and a test
 * tag for UI tests.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.content.Context

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.setTestTag

@Composable
internal fun FooterOfferButtonText(
    context: Context,
    @StringRes textRes: Int
) {
    // Returning Text's Unit result is the same as just calling it. getString throws
    // Resources.NotFoundException if textRes is not a valid string id.
    return Text(
        text = context.getString(textRes),
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = 12.dp)
            .setTestTag("bid_detail_footer_offer_button_text"),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
