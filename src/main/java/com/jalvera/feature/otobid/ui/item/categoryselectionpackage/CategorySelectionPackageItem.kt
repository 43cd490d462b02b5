/*
 * Renders one tappable row for a category selection package: the package name, a wrapping set of
 * bullet chips for its info lines, and a trailing chevron, with a thin divider beneath. A tap
 * anywhere on the row goes through the private onItemClick extension, which hands the item's id to
 * the callback stored in the data. The composable keeps no state of its own.
 */
package com.jalvera.feature.otobid.ui.item.categoryselectionpackage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.bullettextchip.BulletTextChip
import com.jalvera.common.components.ui.bullettextchip.BulletTextChipData
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun CategorySelectionPackageItem(vehicleValuationPackageData: CategorySelectionPackageItemData) {
    // The clickable sits on the outer Column, so the divider strip under the row is also part of
    // the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { vehicleValuationPackageData.onItemClick() },
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the width the chevron leaves free, so long names
            // wrap instead of pushing the icon out.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // A null packageName shows as an empty Text that still keeps its 8.dp bottom
                // padding.
                Text(
                    text = vehicleValuationPackageData.packageName ?: "",
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = STypography.Surface.body.copy(color = SColor.Primitive.textPrimary),
                )
                // A null list draws no FlowRow, but an empty list still composes an empty one.
                vehicleValuationPackageData.packageInfoList?.let {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        it.forEach { text ->
                            BulletTextChip(
                                data = BulletTextChipData(text = text, chipTextSize = 12.sp),
                            )
                        }
                    }
                }
            }
            // Color.Unspecified draws the drawable in its own colors instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                tint = Color.Unspecified,
            )
        }
        HorizontalDivider(thickness = 0.5.dp, color = paletteColor17)
    }
}

/**
 * The id may be null and is passed on unchanged.
 */
private fun CategorySelectionPackageItemData.onItemClick() {
    onItemClicked(id)
}
