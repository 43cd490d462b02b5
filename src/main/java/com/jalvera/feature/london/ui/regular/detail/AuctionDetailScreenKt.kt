package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.ColorsPaletteColor11
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.common.feature.R as CommonFeatureR

/**
 * Bottom sheet body offering edit and delete for a note. It holds no state and does not dismiss
 * itself; each row only invokes its callback, so closing the sheet is up to the caller.
 */
@Composable
fun NoteOptionsBottomSheetContent(
    onEditNote: () -> Unit,
    onDeleteNote: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_content"),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable { onEditNote() }
                .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_edit_note_row"),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.A),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_edit_note_icon"),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = "Notu Düzenle",
                modifier = Modifier.withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_edit_note_text"),
                color = ColorsPaletteColor11,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable { onDeleteNote() }
                .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_delete_note_row"),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.g),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_delete_note_icon"),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = "Notu Sil",
                modifier = Modifier.withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_delete_note_text"),
                color = ColorsPaletteColor11,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Info sheet shown when streaming is paused. Title, subtitle and the left cell label all come from
 * string resources, so the copy changes there, not here.
 */
@Composable
fun AuctionStreamingPauseInfoBottomSheetContent(
    onDismiss: () -> Unit
) {
    // Only the close icon is hidden; onDismiss is still passed as onClose, so any close action the
    // layout fires outside that icon still reaches the caller.
    SBottomSheetContentLayout(
        titleResId = R.string.m1,
        subtitleResId = R.string.l1,
        cellLeftTitleResId = CommonFeatureR.string.b3,
        isCloseIconVisible = false,
        onClose = onDismiss,
    )
}
