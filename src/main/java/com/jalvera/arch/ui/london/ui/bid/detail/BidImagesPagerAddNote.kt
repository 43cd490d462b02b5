package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTag

@Composable
private fun AnimatedVisibilityScope.BidImagesPagerAddNote(addNoteClicked: () -> Unit) {
    // Half-transparent white surface; a click anywhere inside it, not only on the button content,
    // calls addNoteClicked.
    Surface(
        modifier = Modifier.wrapContentSize()
            .clickable { addNoteClicked() }
            .withTag("bid_detail_images_pager_add_note_button_surface"),
        shape = RoundedCornerShape(15.dp),
        color = Color.White.copy(alpha = 0.5f),
        content = { AddNoteButtonContent() }
    )
}
