/*
 * Renders a clickable 46dp white row with a bold one-line note and an icon to its right. A tap
 * anywhere on the row calls the caller's action, so the text and the icon share one click target.
 * The weights split the row's width 6 to 1 between the text and the icon.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.setTestTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
internal fun renderTopNote(action: () -> Unit, bidOrderNote: String?) {
    Row(
        modifier = Modifier
            .background(SColor.Global.white)
            .height(46.dp)
            .clickable { action() }
            .setTestTag("auction_detail_top_note_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null note is shown as empty text, so the row keeps its height and its icon and stays
        // clickable.
        val note = bidOrderNote ?: ""
        // A long note is cut to one line with an ellipsis inside its six-sevenths share, and the
        // 16dp start padding sits within that share.
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .wrapContentHeight()
                .weight(6f)
                .setTestTag("auction_detail_top_note_text"),
            text = note,
            color = paletteColor11,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The icon asks for 24dp within the one-seventh width its weight assigns, and Fit scaling
        // keeps the drawable's proportions.
        Image(
            modifier = Modifier
                .weight(1f)
                .size(24.dp)
                .setTestTag("auction_detail_top_note_image"),
            painter = painterResource(id = R.drawable.ic_top_note),
            contentDescription = "",
            contentScale = ContentScale.Fit,
        )
    }
}
