/*
 * Draws one selectable row of a vehicle valuation category list: the item's name on the left, a
 * right-arrow icon at the end, and a thin divider below. Tapping anywhere in the row hands the
 * same VehicleValuationListItem back through onClickCategoryItem, so the caller decides what a
 * selection does.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.item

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.R
import com.jalvera.data.provehicle.remote.response.VehicleValuationListItem

@Composable
internal fun VehicleIndexCategorySelectionItem(
    vehicleValuationListItem: VehicleValuationListItem,
    onClickCategoryItem: (VehicleValuationListItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(
                color = Color.White
            )
            .clickable {
                // The whole column is the touch target, divider included, and the item is passed
                // back unchanged.
                onClickCategoryItem(vehicleValuationListItem)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name all the width left after the icon, so long names wrap
            // instead of pushing the arrow off the row; a null name renders as empty text.
            Text(
                text = vehicleValuationListItem.name.orEmpty(),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = paletteColor11,
                    fontSize = 14.sp,
                ),
            )
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "",
                tint = Color.Unspecified,
            )
        }
        // A 0.5dp line across the full row width separates this row from the next one.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = paletteColor17,
        )
    }
}
