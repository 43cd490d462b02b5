/*
 * Shows a modal dialog with a bold title, one radio row per sort option and a dismiss label at the
 * bottom right. The caller owns the selection state: the dialog draws each row's checked state
 * from the item's isSelected flag and reports taps through onItemSelected. Closing is reported
 * through onDismissRequest, whether from the dismiss label or from the dialog's own dismiss
 * handling, such as the back action or a tap outside.
 */
package com.jalvera.feature.mostfavorite.view.sorting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.feature.mostfavorite.R
import com.jalvera.feature.mostfavorite.model.sorting.SortOptionItemData
import com.ixterio.theme.SColor

/**
 * Rows appear in the order of data, and an empty list leaves only the title and the dismiss label.
 * Picking an option does not close the dialog, so the caller decides whether to dismiss after a
 * selection.
 */
@Composable
internal fun SortOptionDialog(
    data: List<SortOptionItemData>,
    onDismissRequest: () -> Unit,
    onItemSelected: (SortOptionItemData) -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The horizontal padding comes before the background, which leaves a 16dp transparent
        // margin on each side of the white area. The second padding then spaces the content 16dp
        // inside that white area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(color = SColor.Global.white)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.v),
                    color = paletteColor11,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                // Both the row's selectable modifier and the RadioButton call onItemSelected with
                // the same item, so a tap anywhere on the 40dp row has the same effect as a tap on
                // the button.
                data.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .selectable(selected = item.isSelected, onClick = { onItemSelected(item) }),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = item.isSelected,
                            onClick = { onItemSelected(item) },
                            modifier = Modifier.size(24.dp)
                        )
                        // When textResId is null, the label falls back to R.string.B.
                        Text(
                            text = stringResource(item.textResId ?: R.string.B),
                            modifier = Modifier.padding(start = 8.dp),
                            color = paletteColor11,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp,
                        )
                    }
                }

                val dismiss = stringResource(R.string.k)

                // fillMaxWidth with TextAlign.End puts the text at the right edge while the whole
                // width stays tappable. Passing a null indication means a tap shows no ripple.
                Text(
                    text = dismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            onDismissRequest()
                        },
                    color = SColor.Primitive.red,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
