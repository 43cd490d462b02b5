/*
 * Shows attributes from AuctionIconTextAttributeFlowData in a wrapping FlowRow, passing each to
 * AuctionIconTextAttribute in list order, with the data's modifier carrying the test tag.
 */
package com.ixterio.legacy.components.auctionicontextattributeflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.auctionicontextattribute.AuctionIconTextAttribute
import com.ixterio.legacy.components.extensions.testAutomationTag

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AuctionIconTextAttributeFlow(data: AuctionIconTextAttributeFlowData) {
    // Int.MAX_VALUE sets no per-row count, so items wrap only when width runs out, 8dp apart.
    FlowRow(
        modifier = data.modifier.testAutomationTag(
            AuctionIconTextAttributeFlowTestTags.AUCTION_ICON_TEXT_ATTRIBUTE_FLOW,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // A null list, like an empty one, leaves the row empty.
        data.attributeList?.forEach { attribute ->
            AuctionIconTextAttribute(attribute)
        }
    }
}
