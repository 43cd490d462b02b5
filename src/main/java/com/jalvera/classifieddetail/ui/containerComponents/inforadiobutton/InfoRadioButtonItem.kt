/*
 * Draws one row of a radio-style list: a toggle icon, the item title, and an optional question
 * image pushed to the far end. The caller passes selection in through isSelected, and taps on the
 * row, the toggle and its icon all report the same item through rowClick. The question image
 * reports through questionClick instead. A null callback turns those taps into no-ops.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Suppress("FunctionNaming")
@Composable
fun InfoRadioButtonItem(
    infoRadioButtonItemData: InfoRadioButtonItemData,
    isSelected: Boolean,
    rowClick: ((InfoRadioButtonItemData) -> Unit)? = null,
    questionClick: ((InfoRadioButtonItemData) -> Unit)? = null,
) {
    // The item's own modifier comes first in the chain, so anything the caller set on the data
    // runs before the full width and the row click are added.
    val rowModifier = infoRadioButtonItemData
        .modifier
        .fillMaxWidth()
        .clickable {
            rowClick?.invoke(infoRadioButtonItemData)
        }

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // checked only mirrors isSelected; nothing here stores state, so the caller must change
        // isSelected after rowClick or the toggle's look stays the same.
        IconToggleButton(
            checked = isSelected,
            onCheckedChange = {
                rowClick?.invoke(infoRadioButtonItemData)
            },
            modifier = Modifier
                .size(25.dp)
                .withTestTag(InfoRadioButtonItemTestTags.INFO_BUTTON_CONTENT_ITEM_RADIO),
        ) {
            // The drawable and the tint both switch on isSelected, so the two always change
            // together.
            Icon(
                painter = painterResource(
                    id = if (isSelected) {
                        com.jalvera.common.feature.R.drawable.U3
                    } else {
                        com.jalvera.common.feature.R.drawable.K4
                    }
                ),
                "Icon",
                modifier = Modifier.clickable {
                    // The icon has its own clickable, so taps landing on it reach rowClick from
                    // this handler.
                    rowClick?.invoke(infoRadioButtonItemData)
                },
                tint = if (isSelected) SColor.Primitive.selectionColor() else paletteColor11,
            )
        }
        Text(
            infoRadioButtonItemData.title.orEmpty(),
            modifier = Modifier.padding(start = 10.dp),
            style = STypography.Surface.labelStyle().copy(
                color = paletteColor11,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            ),
        )
        // The weighted spacer takes all leftover width, so the question image sits at the end
        // edge.
        Spacer(modifier = Modifier.weight(1f))

        // When the flag is false, no trailing image is drawn and the row ends with the spacer.
        if (infoRadioButtonItemData.isInfoButtonEnabled) {
            Image(
                painter = painterResource(
                    id = com.jalvera.common.feature.R.drawable.u3
                ),
                contentDescription = "question_icon",
                modifier = Modifier
                    .size(25.dp)
                    .clickable {
                        questionClick?.invoke(infoRadioButtonItemData)
                    },
            )
        }
    }
}
