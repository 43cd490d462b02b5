/*
 * Lays out a list of attributes in a FlowRow that wraps onto new lines with 8dp horizontal gaps.
 * Each entry is passed unchanged to AuctionIconTextAttribute, which chooses badge or row on its
 * own.
 */
package com.jalvera.feature.london.ui.components.auctionicontextattributeflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.applyTestTag
import com.jalvera.feature.london.ui.components.auctionicontextattribute.AuctionIconTextAttribute

@Composable
fun AuctionIconTextAttributeFlow(data: AuctionIconTextAttributeFlowData) {
    FlowRow(
        modifier = data.modifier.applyTestTag("auction_icon_text_attribute_flow"),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null list emits no children, but the FlowRow and its tagged modifier are still
        // composed.
        data.attributeList?.forEach { attribute ->
            AuctionIconTextAttribute(data = attribute)
        }
    }
}
