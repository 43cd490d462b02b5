/*
 * Draws a column, aligned to the top and start, with an optional title above a bullet chip list of
 * the given strings. Each part carries a test tag from VehiclePropertiesItemTestTags. The column's
 * tag is written out as a literal string that equals PARENT.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.ixterio.theme.STypography

@Composable
fun VehiclePropertiesItem(
    modifier: Modifier = Modifier,
    title: String?,
    items: List<String>
) {
    Column(
        modifier = modifier.withTestTag("vehicle_properties_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title draws no text, but the chip list still renders and keeps its 4dp top
        // padding.
        title?.let {
            Text(
                text = it,
                color = paletteColor6,
                style = STypography.Surface.titleStyle,
                modifier = Modifier.withTestTag(VehiclePropertiesItemTestTags.TITLE)
            )
        }

        // The chip list modifier is set on the data after construction.
        BulletTextChipList(data = BulletTextChipListData(
            items = items,
            chipTextSize = 14.sp
        ).apply {
            // This starts from a new Modifier and does not chain onto the caller's modifier, which
            // applies only to the column.
            this.modifier = Modifier
                .padding(top = 4.dp)
                .withTestTag(VehiclePropertiesItemTestTags.CHIPS)
        }
        )
    }
}
