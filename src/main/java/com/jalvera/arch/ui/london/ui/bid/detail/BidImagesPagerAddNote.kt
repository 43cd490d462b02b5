/*
 * Draws a tappable "add note" pill over the bid image pager. BidImagesPagerAddNote wraps
 * AddNoteButtonContent in a rounded white surface at half alpha, so the image behind it shows
 * through. Any tap on the surface is forwarded to addNoteClicked. The content is an icon followed
 * by a bold label in one row.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.common.extensions.withTag

/**
 * Because it is declared on AnimatedVisibilityScope, callers can only invoke it from inside an
 * AnimatedVisibility content lambda.
 */
@Composable
private fun AnimatedVisibilityScope.BidImagesPagerAddNote(addNoteClicked: () -> Unit) {
    // The clickable is on the Surface itself. This makes the whole pill the tap target, including
    // the row's inner padding.
    Surface(
        modifier = Modifier.wrapContentSize()
            .clickable { addNoteClicked() }
            .withTag("bid_detail_images_pager_add_note_button_surface"),
        shape = RoundedCornerShape(15.dp),
        color = Color.White.copy(alpha = 0.5f),
        content = { AddNoteButtonContent() }
    )
}

/** The add-note icon followed by its label. */
@Composable
private fun AddNoteButtonContent() {
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's description is null because the label next to it already names the action.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_add_note),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.add_note),
            modifier = Modifier.padding(start = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = Color.Black
        )
    }
}
