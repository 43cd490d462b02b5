/*
 * Lays out a wrapping row of bullet chips, one per string in the list data. Each chip takes the
 * shared text size and colors from that data.
 */
package com.ixterio.legacy.components.bullettextchiplist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.bullettextchip.BulletTextChip
import com.ixterio.legacy.components.bullettextchip.BulletTextChipData
import com.ixterio.legacy.components.extensions.testAutomationTag

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BulletTextChipList(data: BulletTextChipListData) {
    // Chips sit 8 dp apart and move to a new line when the width runs out. The per-row item limit
    // is set to the largest Int, so only the width decides where rows break.
    FlowRow(
        modifier = data.modifier.testAutomationTag(ChipViewTestTags.BULLET_TEXT_CHIP_LIST),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // When items is null, the tagged FlowRow still renders but has no chips. Duplicate strings
        // each get their own chip, in list order.
        data.items?.forEach {
            BulletTextChip(
                BulletTextChipData(
                    text = it,
                    chipTextSize = data.chipTextSize,
                    textColor = data.textColor,
                    bulletColor = data.bulletColor,
                ),
            )
        }
    }
}
