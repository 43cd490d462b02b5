/*
 * Renders one selectable valuation row. The outer padded column is the tap target and hands the
 * row back through the callback. Inside it, a white row places a weighted text column beside a
 * trailing arrow icon, and a thin divider sits underneath. The first cell's label becomes a bold
 * title and every later cell becomes a chip in a wrapping FlowRow, so the order of cells decides
 * which one is the title.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.bullettextchip.BulletTextChip
import com.jalvera.common.components.ui.bullettextchip.BulletTextChipData
import com.jalvera.common.feature.R
import com.jalvera.data.provehicle.remote.response.VehicleIndexCategorySelectionResponseData
import com.jalvera.data.provehicle.remote.response.VehicleValuationRowItem
import com.ixterio.theme.SColor

/**
 * Clickable row that shows the first cell as a title and the remaining cells as chips.
 */
@Composable
internal fun VehicleIndexCategorySelectionEurotaxItem(
    item: VehicleValuationRowItem,
    data: VehicleIndexCategorySelectionResponseData,
    onClickCategoryItem: (VehicleValuationRowItem) -> Unit
) {
    // clickable comes before padding, so taps on the 10dp side margins and the 8dp bottom margin
    // also trigger the callback.
    Column(
        modifier = Modifier
            .clickable {
                onClickCategoryItem(item)
            }
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // background is applied before the 16dp padding, so the white fill also covers the inner
        // spacing around the content.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(
                    16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon leaves, which keeps the
            // arrow pinned at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null cells list, an empty list or a null first label all skip the title. For
                // example, cells [A, B, C] show A here.
                item.cells?.getOrNull(0)?.label?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            bottom = 16.dp
                        ),
                        style = TextStyle(
                            color = SColor.Primitive.titleTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 20.sp
                        )
                    )
                }

                item.cells?.let {
                    // drop(1) removes the title cell, so cells [A, B, C] give chips B and C, while
                    // a single-cell list leaves the FlowRow empty.
                    val optionsSubList = it.drop(1)

                    // Chips wrap onto further lines when they run past the available width, with
                    // 8dp between neighbouring chips.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        optionsSubList.forEach {
                            BulletTextChip(
                                data = BulletTextChipData(
                                    text = it.label,
                                    chipTextSize = 14.sp
                                ),
                            )
                        } // forEach item
                    }
                }
            }
            // Color.Unspecified draws the arrow in the drawable's own colours rather than tinting
            // it. The content description is passed as an empty string.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_arrow_right
                ),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
        // The divider is inside the padded clickable column, so the 8dp bottom padding lies below
        // it and the 10dp side insets apply to it.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = paletteColor17
        )
    } // column
}
