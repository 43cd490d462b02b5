/*
 * Draws one tappable category row: on a white background, the name takes the width that is left
 * and a chevron sits at the end, with a thin divider below. A tap anywhere on the column, divider
 * included, goes through the private extension at the bottom. That extension calls the item's
 * onItemClicked with the item's own id, so the caller's callback learns which row was chosen. A
 * null name is shown as empty text.
 */
package com.jalvera.feature.otobid.ui.item.categoryselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.R
import com.ixterio.theme.STypography

@Composable
fun CategorySelectionItem(
    vehicleValuationData: CategorySelectionItemData
) {
    // The clickable modifier is on the outer Column and not on the Row, so the padding and the
    // divider also take taps.
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .clickable {
                vehicleValuationData.invokeItemClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all of the row's width that is left after the icon, which
            // keeps the chevron at the right edge even when the name is short or wraps.
            Text(
                modifier = Modifier.weight(1f),
                text = vehicleValuationData.name ?: "",
                color = paletteColor11,
                style = STypography.Surface.Default.regular
            )
            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = paletteColor17
        )
    }
}

/**
 * The id is passed through as is, including null, and the callback decides what to do with it.
 */
private fun CategorySelectionItemData.invokeItemClick(){
    onItemClicked.invoke(id)
}
