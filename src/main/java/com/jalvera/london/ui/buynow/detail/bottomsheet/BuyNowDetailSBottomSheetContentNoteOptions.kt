/*
 * Shows a bottom sheet with two tappable rows, one to edit a note and one to delete it. The edit
 * row calls onEditNoteClicked directly. The delete row passes onDeleteNoteClicked a reporter
 * function, and the caller invokes it with a string resource id to describe the result, which
 * appears as a short toast. The toast's context is captured during composition, so the reporter
 * stays usable whenever the caller invokes it.
 */
package com.jalvera.london.ui.buynow.detail.bottomsheet

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.TextColorPrimary
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R

/**
 * Because this is a data class, two instances are equal only when they hold the same two lambda
 * instances.
 */
data class BuyNowDetailSBottomSheetContentNoteOptions(
    val onEditNoteClicked: () -> Unit,
    val onDeleteNoteClicked: ((Int) -> Unit) -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {

        // LocalContext can only be read inside a composable, not inside the plain click lambda
        // below, so it is read here and captured.
        val context = LocalContext.current

        // Both rows sit in one column, 18dp apart and aligned to the start edge.
        Column(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The clickable modifier covers the full-width row, so tapping the blank space beside
            // the label also triggers editing.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable(onClick = onEditNoteClicked),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon has an empty description; the label next to it names the action.
                Image(
                    painter = painterResource(id = R.drawable.ic_edit_note),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = stringResource(id = R.string.edit_note),
                    color = TextColorPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

            }

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable {
                        // No deletion happens here. The caller decides what to do and may call the
                        // reporter any number of times, including never.
                        onDeleteNoteClicked(
                            /*
                            * The caller reports the outcome of the deletion as a
                            * string resource id, which is shown as a toast.
                            * */
                            {
                                // The value must be a valid string resource id, because getString
                                // throws Resources.NotFoundException for an unknown id.
                                Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT)
                                    .show()
                            })
                    },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This row repeats the edit row's layout, with the delete icon and label.
                Image(
                    painter = painterResource(id = R.drawable.ic_delete_note),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = stringResource(id = R.string.delete_note),
                    color = TextColorPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

            }


        }

    }
}
