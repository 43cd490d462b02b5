/*
 * Renders a wrapping row of bullet chips, one for each string in the data's items, spaced 8dp
 * apart. Every chip gets the same text size and colors, and the row carries a test tag.
 */
package com.jalvera.feature.london.ui.components.bullettextchiplist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.bullettextchip.BulletTextChip
import com.jalvera.common.components.ui.bullettextchip.BulletTextChipData
import com.jalvera.common.extensions.withTestTag

@Composable
fun BulletTextChipList(data: BulletTextChipListData) {
    FlowRow(
        modifier = data.modifier.withTestTag("bullet_text_chip_list"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null items list leaves the row empty. Duplicate strings each get their own chip, in
        // list order.
        data.items?.forEach {
            BulletTextChip(
                BulletTextChipData(
                    text = it,
                    chipTextSize = data.chipTextSize,
                    bulletColor = data.bulletColor,
                    textColor = data.textColor
                )
            )
        }
    }
}
