/*
 * Renders a PairUIModel as one full-width row with the key text on the left and the bold value on
 * the right, skipping either text when it is null; the preview draws a disabled sample pair.
 */
package com.jalvera.london.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.enabledTextColor
import com.jalvera.common.components.theme.textColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R

@Composable
fun PairView(
    modifier: Modifier = Modifier,
    pair: PairUIModel
) {


    // SpaceBetween pushes the value to the far end, and Top alignment keeps both texts level at
    // their first line when the key wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withTestTag("pair_view_parent"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // Weight 1f gives the key all the width the value leaves, and the 32dp end padding keeps a
        // gap before the value.
        pair.key?.let {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 32.dp)
                    .withTestTag("pair_view_key"),
                text = it,
                fontSize = 14.sp,
                color = textColor()
            )
        }

        pair.value?.let {
            // The value gets the enabled color only when enable is exactly true; false and null
            // both fall back to the normal text color.
            Text(
                modifier = Modifier
                    .withTestTag("pair_view_value"),
                text = it,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                color = if (pair.enable == true) enabledTextColor() else textColor()
            )
        }
    }
}

@Composable
fun PreviewPairView() {
    PairView(
        pair = PairUIModel(
            key = stringResource(R.string.sample_text),
            value = stringResource(R.string.sample_text),
            enable = false
        )
    )
}
