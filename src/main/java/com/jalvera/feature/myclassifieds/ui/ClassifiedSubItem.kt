/*
 * Renders one compact detail line: an 18 dp icon followed by a 12 sp label. The icon tint and the
 * text share one colour. The label joins an optional runtime prefix to a string resource. Callers
 * choose the icon, the colour and the weight, so a single layout serves several kinds of detail.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.fontFamily

/**
 * text is placed directly before the resolved resource with no separator. For example, text "5"
 * and a resource resolving to "x" give "5x", so any space must be part of either string. The
 * default "" shows only the resource.
 */
@Composable
fun ClassifiedSubItem(
    iconRes: Int,
    @StringRes textRes: Int,
    color: Color,
    text: String = "",
    fontWeight: FontWeight = FontWeight.Normal
) {
    // Top alignment keeps the icon level with the first line of the label when the label wraps.
    // The 2 dp top padding spaces this row from whatever is above it.
    Row(
        modifier = Modifier
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .testTag("my_classifieds_list_item_sub_icon"),
            tint = color
        )
        // The 4 dp start padding separates the label from the icon.
        Text(
            text = text + stringResource(textRes),
            modifier = Modifier
                .padding(start = 4.dp)
                .testTag("my_classifieds_list_item_sub_title_text"),
            color = color,
            fontSize = 12.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    }
}
