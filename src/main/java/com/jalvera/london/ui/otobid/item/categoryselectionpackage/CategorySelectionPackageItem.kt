/*
 * Draws one tappable package row from its data object: a white padded row with a text column and
 * an icon at the end, then a thin divider. A tap anywhere in the outer column hands the item's id
 * back through onItemClicked, so the caller decides what selecting means. A null package name
 * shows as empty text, and a null info list leaves out the chip area entirely.
 */
package com.jalvera.london.ui.otobid.item.categoryselectionpackage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.ui.bullettextchip.BulletTextChip
import com.jalvera.common.components.ui.bullettextchip.BulletTextChipData
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategorySelectionPackageItem(
    vehicleValuationPackageData: CategorySelectionPackageItemData
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The id is passed on unchanged, so a null id reaches the callback as null.
                vehicleValuationPackageData.onItemClicked(vehicleValuationPackageData.id)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = Color.White
                )
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the icon leaves over, which keeps the
            // icon at the right edge however long the text is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vehicleValuationPackageData.packageName ?: "",
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    style = TextStyle(
                        color = SColor.Primitive.textColor(),
                        fontSize = 14.sp
                    )
                )
                // Only null skips the FlowRow; an empty list still adds an empty FlowRow with no
                // chips.
                vehicleValuationPackageData.packageInfoList?.let {
                    // Int.MAX_VALUE sets no count limit, so chips wrap only when width runs out:
                    // three chips stay on one row if their widths plus two 8dp gaps fit.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.Top,
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {
                        it.forEach { item ->
                            BulletTextChip(
                                data = BulletTextChipData(
                                    text = item,
                                    chipTextSize = 12.sp
                                )
                            )
                        }
                    }
                }
            }
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.n),
                contentDescription = "",
                tint = Color.Unspecified,
            )
        }
        // The divider sits outside the padded row, so it spans the full width under the padding.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = dividerColor()
        )
    }
}
