/*
 * Draws one full-width filter row with a title, an optional subtitle and a trailing icon, then a
 * thin divider under it. A single isNullOrBlank check on subTitle decides both the tinted
 * background and whether the subtitle Text is emitted, so a row with a subtitle always looks
 * tinted. Taps go to the optional onClick with no ripple. Each visible part carries a tag from
 * FilterItemTestTags so UI tests can find it.
 */
package com.ixterio.legacy.components.filteritem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.theme.getThemeColor24
import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor

@Composable
fun FilterItem(
    data: FilterItemData,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; together with indication = null on
    // clickable, taps show no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: background comes before padding, so the color fills the padded
    // band too. Because clickable comes after padding, only the area inside the 12dp/16dp inset
    // takes taps.
    Box(
        modifier = Modifier
            .background(
                color = if (data.subTitle.isNullOrBlank()) Color.White
                else Color(0x261064BC)
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(
                minHeight = 48.5f.dp
            )
            .padding(vertical = 12.dp, horizontal = 16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // With a null onClick the row still takes the tap but nothing runs.
                onClick?.invoke()
            }
            .testAutomationTag(
                FilterItemTestTags.FilterItemTestTag
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Column and Icon are overlapping children of the Box, aligned to opposite ends. The 16dp
        // end padding is the only space the Column keeps from the Box's end.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title renders as an empty string, so the row keeps its single title line.
            Text(
                text = data.title.orEmpty(),
                color = Color(0xFF454545),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.testAutomationTag(
                    FilterItemTestTags.FilterItemTitleTestTag
                )
            )
            // A blank subtitle such as "  " counts as absent, matching the white-background case
            // above.
            if (!data.subTitle.isNullOrBlank()) {
                Text(
                    text = data.subTitle,
                    color = SColor.Primitive.secondaryText,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testAutomationTag(
                        FilterItemTestTags.FilterItemSubTitleTestTag
                    )
                )
            }

        }
        // contentDescription reuses the icon's test tag string.
        Icon(
            painter = painterResource(R.drawable.ic_filter_item),
            contentDescription = FilterItemTestTags.FilterItemIconTestTag,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .testAutomationTag(
                    FilterItemTestTags.FilterItemIconTestTag
                ),
            tint = getThemeColor24()
        )
    }

    // Emitted after the Box rather than inside it, so the divider is placed by whatever layout
    // calls FilterItem. In a Column it sits below the row, inset 16dp on each side.
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp).height(1.dp).fillMaxWidth(),
        color = Color(0xFFD7D7D7)
    )

}
