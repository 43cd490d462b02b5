/*
 * Draws a single-line note bar inside an animated visibility scope: a padded surface holding a
 * clickable row with the note text and a trailing icon. The note arrives as a State<String?> and
 * is read during composition, so the text updates when that state changes, and a null note shows
 * as empty text. A tap anywhere on the row calls showNotesOptionsClicked. Each layer gets its own
 * test tag through withTestTag.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

/**
 * Content of the top note bar shown inside TopNoteTextInput's animated visibility block.
 */
@Composable
internal fun AnimatedVisibilityScope.TopNoteTextInputContent(
    showNotesOptionsClicked: () -> Unit,
    noteState: State<String?>
) {
    // The surface colour and the background modifier both use R.color.H1, so changing the bar
    // colour means changing both.
    Surface (
        color = colorResource(id = R.color.H1),
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.H1))
            .withTestTag("bid_detail_top_note")
    ){
        // The row has a fixed height of 46dp and is clickable as a whole. Its text and image
        // weights of 6f and 1f split the width 6 to 1: on a 350dp row the text gets 300dp,
        // including its 16dp start padding, and the icon slot gets 50dp. Long notes stay on one
        // line and end in an ellipsis, because softWrap is false and maxLines is 1.
        Row (modifier = Modifier.background(color = Color.Transparent)
            .height(46.dp)
            .clickable { showNotesOptionsClicked() }
            .withTestTag("bid_detail_top_note_row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                val topNoteText = noteState.value
                Text(
                    text = topNoteText ?: "",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .wrapContentHeight()
                        .weight(6f)
                        .withTestTag("bid_detail_top_note_text"),
                    color = colorResource(id = R.color.N0),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                val painter = painterResource(id = R.drawable.i4)
                val description = ""

                Image(
                    painter = painter,
                    contentDescription = description,
                    modifier = Modifier
                        .weight(1f)
                        .size(24.dp)
                        .withTestTag("bid_detail_top_note_image"),
                    contentScale = ContentScale.Fit
                )
            })
    }
}
