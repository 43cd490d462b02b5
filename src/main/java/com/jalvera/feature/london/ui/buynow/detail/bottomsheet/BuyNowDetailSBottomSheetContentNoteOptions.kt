/*
 * Shows a bottom sheet with two full-width rows, one to edit a note and one to delete it, and
 * passes each tap to a callback given by whoever builds this content. The edit callback takes no
 * arguments. The delete callback receives a reporter function, which it can call with a string
 * resource id; this content turns that id into a short toast. The two callbacks are the class's
 * only state, so data-class equality compares the two lambda references.
 */
package com.jalvera.feature.london.ui.buynow.detail.bottomsheet

import android.content.Context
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
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.london.R

/**
 * onDeleteNoteClicked is higher-order: the handler decides whether and when to call the reporter
 * it is given, passing a string resource id.
 */
data class BuyNowDetailSBottomSheetContentNoteOptions(
    val onEditNoteClicked: () -> Unit,
    val onDeleteNoteClicked: ((Int) -> Unit) -> Unit,
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The Context is read during composition and captured by the delete click lambda, because
        // that lambda runs outside composition and Toast and getString both need a Context.
        val context: Context = LocalContext.current

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The clickable modifier spans the whole row, so a tap on the icon, the text or the
            // empty space all invoke the edit callback.
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().clickable {
                    onEditNoteClicked()
                },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The empty contentDescription leaves the icon without its own label, and the Text
                // beside it carries the row's wording.
                Image(
                    painter = painterResource(R.drawable.ic_edit_note),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = stringResource(R.string.edit_note),
                    color = paletteColor11,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().clickable {
                    // The delete handler reports its result as a string resource shown in a toast
                    onDeleteNoteClicked {
                        // Here it is the Int the handler passed in, and getString throws
                        // Resources.NotFoundException if that Int is not a valid string id.
                        Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT).show()
                    }
                },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Matches the edit row's layout, a 24dp icon and a 10dp gap, so the two options
                // line up.
                Image(
                    painter = painterResource(R.drawable.ic_delete_note),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = stringResource(R.string.delete_note),
                    color = paletteColor11,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
