/*
 * Draws a tappable row with a label on the left and an icon pushed to the right edge, followed by
 * a divider. The whole column is clickable, and a tap goes through onItemClick, which runs the
 * action lambda carried in the data object. Layout starts from the caller's modifier in data, then
 * adds fixed padding and palette colors. Tags from TestTags mark the container, label and icon.
 */
package com.jalvera.feature.london.ui.components.pro.touchpointitem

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
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.R

@Composable
fun ProTouchPointItem(data: ProTouchPointItemData) {
    // The caller's modifier comes first, so the test tag and click handling are added after
    // whatever the caller set. The clickable area includes the divider.
    Column(
        modifier = data.modifier
            .testTag(TestTags.CONTAINER)
            .clickable {
                //onClick
                onItemClick(data)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null label is shown as empty text rather than skipped, so the row keeps its padding
        // and icon either way.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // label
            Text(
                text = data.label ?: "",
                modifier = Modifier.testTag(TestTags.LABEL),
                style = TextStyle(
                    color = paletteColor11,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
            )

            // The weighted spacer takes all leftover width, so the icon sits at the right edge
            // however short the label is.
            Spacer(modifier = Modifier.weight(1f))

            // end icon
            Icon(
                painter = painterResource(R.drawable.a),
                contentDescription = TestTags.END_ICON,
                modifier = Modifier.testTag(TestTags.END_ICON),
                tint = Color(paletteColor15.value)
            )
        }

        // The 16dp start inset matches the row's horizontal padding, so the divider lines up under
        // the label and runs to the right edge.
        HorizontalDivider(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = Color(0x14111214)
        )
    }

}

private fun onItemClick(data: ProTouchPointItemData) {
    // The action runs once on every tap, with nothing to block repeated taps.
    data.action()
}
