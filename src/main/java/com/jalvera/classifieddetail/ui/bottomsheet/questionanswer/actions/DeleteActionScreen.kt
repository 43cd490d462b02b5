/*
 * Shows a delete confirmation: the caller's message, a divider, then a row with a cancel button
 * and a delete button. The composable keeps no state except the list's scroll position. Each
 * button only calls its matching callback, so closing the sheet or doing the deletion is left to
 * the caller.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.classifieddetail.R
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DeleteActionScreen(
    message: String,
    actionButtonClick: () -> Unit,
    cancelClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition of this screen.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("classified_detail_category_breadcrumb_bottom_sheet"),
        state = state
    ) {
        // The header holds only an 8dp spacer, and being sticky it stays pinned at the top while
        // the content item below scrolls.
        stickyHeader {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // All content sits in one item, so the message, divider and buttons scroll together as a
        // single block.
        item {
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(color = Color.Transparent),
                color = getPaletteColor11(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
            HorizontalDivider(thickness = 1.dp, color = getPaletteColor17())
            // Both buttons take weight 1f and split the row width equally, which leaves
            // SpaceBetween no free space to distribute.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // This button's end padding and the delete button's start padding make an 8dp gap.
                // For example, in a row 328dp wide after its 16dp padding, each button gets 164dp,
                // including 4dp of padding toward the other.
                OutlinedButton(
                    onClick = {
                        cancelClick()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, SColor.Primitive.outlineColor),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(R.string.blocking_reason_cancel),
                        fontWeight = FontWeight.Bold
                    )
                }
                // The delete button takes a fixed container color rather than a palette getter, so
                // it does not follow the theme functions used for the message text and divider.
                Button(
                    onClick = {
                        actionButtonClick()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF1064BC)
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(R.string.classified_detail_delete),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
