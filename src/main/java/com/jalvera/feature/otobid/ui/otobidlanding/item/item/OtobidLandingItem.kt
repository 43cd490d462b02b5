/*
 * Draws one numbered row of a landing list: a left column with an icon that has the item's index
 * drawn over it and, unless hidden, a second icon below it; and a right column with two text lines
 * whose weight follows each entry's bold flag. All content comes from OtobidLandingItemData, and
 * the composable keeps no state of its own.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.fontFamily

@Composable
fun OtobidLandingItem(data: OtobidLandingItemData, hideIcon: Boolean = false) {
    // The row has no top padding, so stacked rows are spaced only by the 8 dp bottom padding.
    Row(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // An unspecified tint draws the drawable in its own colors instead of the content
                // color.
                Icon(
                    painter = painterResource(R.drawable.baseline_integration_instructions_24),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
                // Centering the text inside the Box lays the index over the icon; a null index
                // renders as "null", because Kotlin's toString on a nullable Int returns that
                // text.
                Text(
                    modifier = Modifier.align((Alignment.Center)),
                    text = data.index.toString(),
                    style = TextStyle(
                        color = SColor.Global.white,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily
                    )
                )
            }
            // With hideIcon set, the second icon and its 8 dp vertical padding are dropped, so the
            // column is only as tall as the index icon.
            if (!hideIcon) {
                Icon(
                    painter = painterResource(R.drawable.baseline_alternate_email_24),
                    contentDescription = "",
                    modifier = Modifier.padding(vertical = 8.dp),
                    tint = Color.Unspecified
                )
            }
        }

        // The 10 dp start padding keeps the texts apart from the icon column.
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first two list entries are shown. A null list or a missing entry gives empty
            // text.
            Text(
                text = data.list?.getOrNull(0)?.text.orEmpty(),
                style = if (data.list?.getOrNull(0)?.bold == true)
                    STypography.Surface.bold()
                else
                    STypography.Surface.regular()
            )
            // The second line still takes its 5 dp top gap when its text is empty.
            Text(
                text = data.list?.getOrNull(1)?.text.orEmpty(),
                style = if (data.list?.getOrNull(1)?.bold == true)
                    STypography.Surface.bold()
                else
                    STypography.Surface.regular(),
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }
}
