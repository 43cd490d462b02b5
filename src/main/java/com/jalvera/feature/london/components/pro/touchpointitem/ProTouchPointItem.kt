/*
 * Draws one tappable row with a label at the start and an end icon pushed to the far side, and a
 * thin inset divider below it. The whole column, divider included, handles the tap by calling the
 * data's action. Test tags from TestTags mark the container, the label and the icon so UI tests
 * can find them.
 */
package com.jalvera.feature.london.components.pro.touchpointitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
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

import com.jalvera.common.components.theme.ColorSeparatorGray
import com.jalvera.common.components.theme.ColorsContentPrimary
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R

@Composable
fun ProTouchPointItem(data: ProTouchPointItemData) {
    // The caller's modifier comes first in the chain, so any padding it carries lies outside the
    // tagged, clickable area.
    Column(
        modifier = data.modifier
            .withTestTag(TestTags.TAG)
            .clickable {
                data.action()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp,
                ).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null label is shown as empty text instead of failing.
            Text(
                text = data.label.orEmpty(),
                modifier = Modifier.withTestTag(TestTags.LABEL_TAG),
                style =
                    TextStyle(
                        color = ColorsContentPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                    ),
            )
            // The weighted spacer takes the width left after the label and the icon, which pins
            // the icon to the row's end.
            Spacer(modifier = Modifier.weight(1.0f))
            // The content description reuses the icon's test tag string.
            Icon(
                painter = painterResource(R.drawable.ic_touch_point_end),
                contentDescription = TestTags.END_ICON_TAG,
                modifier = Modifier.withTestTag(TestTags.END_ICON_TAG),
                tint = ColorSeparatorGray,
            )
        }
        // Only start padding is set, so the divider begins at the label's 16 dp inset and runs to
        // the right edge.
        HorizontalDivider(
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                    ).fillMaxWidth(),
            thickness = 1.dp,
            color =
                Color(0x14111214),
        )
    }
}
