/*
 * Renders one numbered step row: a badge column on the left and a column of up to two text lines
 * on the right, inside a Row painted with the global background color. The badge places the index
 * text over drawable C. Drawable A is drawn below the badge unless isLast is true, so the caller
 * must flag the final row. Both text lines come from the first two entries of data.list, and each
 * line is bold only when that entry's bold flag is true.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.item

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

import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
fun OtobidLandingItem(
    data: OtobidLandingItemData,
    isLast: Boolean = false,
) {
    // Fetched once and used twice: for the row background and for the index text, so the number is
    // drawn in the background color on top of the icon.
    val globalColors = SColor.Global
    // Padding arguments run start, top, end, bottom: 16dp on each side, none on top and 8dp below.
    Row(
        modifier = Modifier
            .background(color = globalColors.background())
            .padding(16.dp, 0.dp, 16.dp, 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Color.Unspecified leaves the drawable's own colors untouched.
                Icon(
                    painter = painterResource(R.drawable.C),
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
                // index is Int?, so a null index shows the literal text "null".
                Text(
                    text = data.index.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = globalColors.background(),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            // isLast defaults to false, so a caller that omits it always gets drawable A below the
            // badge.
            if (!isLast) {
                Icon(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    painter = painterResource(R.drawable.A),
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
            }
        }
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list, or a list with no entry at this position, gives empty text in normal
            // weight.
            Text(
                text = data.list?.getOrNull(0)?.text ?: "",
                style = TextStyle(
                    color = primaryTextColor(),
                    fontSize = 16.sp,
                    fontWeight = if (data.list?.getOrNull(0)?.bold == true) {
                        // bold is compared with true, so a null flag falls back to normal weight.
                        FontWeight.Bold
                    } else FontWeight.Normal,
                ),
            )
            // A one-entry list still lays out this empty Text with its 5dp top gap. Entries after
            // index 1 are never shown.
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = data.list?.getOrNull(1)?.text ?: "",
                style = TextStyle(
                    color = primaryTextColor(),
                    fontSize = 16.sp,
                    fontWeight = if (data.list?.getOrNull(1)?.bold == true) {
                        FontWeight.Bold
                    } else FontWeight.Normal,
                ),
            )
        }
    }
}
