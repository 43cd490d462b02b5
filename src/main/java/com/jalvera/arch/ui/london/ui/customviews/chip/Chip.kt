/*
 * Lays out a nullable list of strings as bullet text chips in rows that wrap, with 8 dp between
 * chips. Each composable tags its row container for tests. One composable takes a chip text size
 * and a caller modifier. The other uses fixed top padding and the chip's own default size.
 */
package com.jalvera.arch.ui.london.ui.customviews.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.arch.ui.london.ui.common.BulletTextChip
import com.jalvera.common.extensions.withTestTag

@Composable
fun BulletTextChipList(
    items: List<String>?,
    chipTextSize: TextUnit = 16.sp,
    modifier: Modifier = Modifier.padding(top = 4.dp, end = 10.dp)
) {
    // The test tag is added to whatever modifier is passed in. A caller's modifier replaces the
    // default padding but still carries the tag.
    FlowRow(
        modifier = modifier.withTestTag(ChipViewTestTags.BULLET_TEXT_CHIP_LIST_TAG),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE, // maximum item in a row will be determined automatically.
    ) {
        // A null list shows no chips, but the empty tagged row is still emitted. The result of map
        // is thrown away, so it only calls BulletTextChip once per item, in list order.
        items?.let { item ->
            item.map {
                BulletTextChip(it, chipTextSize)
            }
        }
    }
}

@Composable
fun ChipViewDetailAttrsComposable(items: List<String>?) {
    // Padding and tag are fixed here, and no text size is passed, so BulletTextChip uses its
    // default size.
    FlowRow(
        modifier = Modifier
            .padding(top = 4.dp)
            .withTestTag(ChipViewTestTags.CHIP_VIEW_DETAIL_ATTRS_COMPOSABLE),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE, // maximum item in a row will be determined automatically.
    ) {
        items?.let { item ->
            item.map {
                BulletTextChip(it)
            }
        }
    }
}
