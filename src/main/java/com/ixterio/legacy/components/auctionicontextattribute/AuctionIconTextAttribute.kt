/*
 * Draws one horizontal row with an optional tinted icon followed by a small grey text label, both
 * taken from an AuctionIconTextAttributeData. The icon appears only when a drawable resource id is
 * given, while the text is always drawn. Each child carries a tag from
 * AuctionIconTextAttributeTestTags so UI tests can find it.
 */
package com.ixterio.legacy.components.auctionicontextattribute

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.theme.themeColor24

/**
 * Renders the auction icon text attribute based on the [AuctionIconTextAttributeData] data object
 *
 * @param data The [AuctionIconTextAttributeData] object used to render the UI
 */

@Composable
fun AuctionIconTextAttribute(data: AuctionIconTextAttributeData){
    Row(
        modifier = Modifier
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        // When iconResId is null the row holds only the text, which still keeps its 5 dp start
        // padding.
        if(data.iconResId != null){
            Icon(
                modifier = Modifier
                    .wrapContentSize()
                    .testAutomationTag(AuctionIconTextAttributeTestTags.ICON_TEST_TAG),
                painter = painterResource(id = data.iconResId),
                contentDescription = AuctionIconTextAttributeTestTags.ICON_TEST_TAG,
                tint = themeColor24
            )
        }
        // A null text is shown as an empty string, so the Text node and its test tag still exist
        // in the tree.
        Text(
            modifier = Modifier
                .padding(start = 5.dp)
                .testAutomationTag(AuctionIconTextAttributeTestTags.TEXT_TEST_TAG),
            text = data.text ?: "",
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = Color(0xFF959595)
        )
    }
}
