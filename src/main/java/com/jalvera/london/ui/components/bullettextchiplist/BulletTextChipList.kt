/*
 * Renders each string of a BulletTextChipListData as a BulletTextChip inside a wrapping flow row,
 * giving every chip the list's shared text size, bullet colour and text colour.
 */
package com.jalvera.london.ui.components.bullettextchiplist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.bullettextchip.BulletTextChip
import com.jalvera.common.components.ui.bullettextchip.BulletTextChipData
import com.jalvera.common.extensions.withTestTag

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BulletTextChipList(
    data: BulletTextChipListData
) {
    // The per-row item cap is unlimited, so a new row starts only when the chips run out of width;
    // chips sit 8dp apart horizontally.
    FlowRow(
        modifier = data.modifier.withTestTag(ChipViewTestTags.BULLET_TEXT_CHIP_LIST),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // A null items list leaves the tagged row empty; otherwise each string becomes one chip,
        // in list order.
        data.items?.forEach { item ->
            BulletTextChip(
                BulletTextChipData(
                    text = item,
                    chipTextSize = data.chipTextSize,
                    bulletColor = data.bulletColor,
                    textColor = data.textColor,
                )
            )
        }
    }
}
